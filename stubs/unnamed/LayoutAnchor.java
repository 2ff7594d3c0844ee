// Stand-in for constraintlayout's solver ArrayRow (the library can't be had here)
package unnamed;

public final class LayoutAnchor {
}
