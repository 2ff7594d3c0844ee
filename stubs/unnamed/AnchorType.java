// Stand-in for constraintlayout's solver ConstraintAnchor.Type, held as 1-based ints (the library can't be had here)
package unnamed;

public final class AnchorType {
    private static final String[] NAMES = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};

    public static String nameOf(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
