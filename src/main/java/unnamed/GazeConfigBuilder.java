/*
 * Mutable, nullable counterparts of GazeConfig's three fields.
 */
package unnamed;

public final class GazeConfigBuilder {
    public Margin margin;
    public Calibration calibration;
    public Integer maxYawAllowedDegrees;
}
