// Stand-in for constraintlayout's solver ConstraintWidget (the library can't be had here)
package unnamed;

public class ConstraintWidget {
    /** 8 is gone */
    public int visibility;
    boolean hasBaseline;

    public boolean hasBaseline() {
        return hasBaseline;
    }
}
