// Stand-in for constraintlayout's solver Guideline (the library can't be had here)
package unnamed;

public class Guideline extends ConstraintWidget {
}
