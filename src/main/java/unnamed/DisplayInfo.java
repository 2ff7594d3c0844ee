/*
 * Immutable description of a display: its width and height in pixels, its x and y dots per inch,
 * and an integer device code.
 */
package unnamed;

public final class DisplayInfo {
    public final int widthPx;
    public final int heightPx;
    public final float xdpi;
    public final float ydpi;
    public final int deviceCode;

    public DisplayInfo(int widthPx, int heightPx, float xdpi, float ydpi, int deviceCode) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.xdpi = xdpi;
        this.ydpi = ydpi;
        this.deviceCode = deviceCode;
    }
}
