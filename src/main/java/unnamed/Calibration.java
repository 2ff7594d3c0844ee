/*
 * Immutable set of four floats: an x bias, a y bias, an x scale and a y scale, all fixed at
 * construction.
 */
package unnamed;

public final class Calibration {
    public final float biasXCm;
    public final float biasYCm;
    public final float scaleX;
    public final float scaleY;

    public Calibration(float biasXCm, float biasYCm, float scaleX, float scaleY) {
        this.biasXCm = biasXCm;
        this.biasYCm = biasYCm;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
