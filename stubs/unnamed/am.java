// Stand-in for constraintlayout's solver SolverVariable (the library can't be had here)
package unnamed;

public final class am {
    public int type;
    public int id = -1;
    public float value;

    public am(int type) {
        this.type = type;
    }

    /** reset: type 5 is unknown */
    public void b() {
        type = 5;
        id = -1;
        value = 0;
    }
}
