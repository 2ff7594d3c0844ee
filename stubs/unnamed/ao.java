// Stand-in for constraintlayout's solver ConstraintWidget (the library can't be had here)
package unnamed;

public class ao {
    /** visibility; 8 is gone */
    public int K;
    boolean hasBaseline;

    /** hasBaseline */
    public boolean l() {
        return hasBaseline;
    }
}
