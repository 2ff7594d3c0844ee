// Stand-in for androidx viewpager2 FragmentStateAdapter (the library can't be had here).
package unnamed;

public abstract class aig {
    public final br activity;

    public aig(br activity) {
        this.activity = activity;
    }

    public abstract bp p(int position);

    public abstract int f();
}
