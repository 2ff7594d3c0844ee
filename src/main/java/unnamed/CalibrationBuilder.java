/*
 * Four public boxed Float fields, each null until assigned.
 */
package unnamed;

public final class CalibrationBuilder {
    public Float biasXCm;
    public Float biasYCm;
    public Float scaleX;
    public Float scaleY;
}
