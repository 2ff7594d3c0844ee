/*
 * Immutable gaze settings: a Margin, a Calibration, and the largest allowed yaw in whole degrees.
 */
package unnamed;

public final class GazeConfig {
    public final Margin margin;
    public final Calibration calibration;
    public final int maxYawAllowedDegrees;

    public GazeConfig(Margin margin, Calibration calibration, int maxYawAllowedDegrees) {
        this.margin = margin;
        this.calibration = calibration;
        this.maxYawAllowedDegrees = maxYawAllowedDegrees;
    }
}
