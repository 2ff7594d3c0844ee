// Stand-in for androidx viewpager2 FragmentStateAdapter (the library can't be had here).
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class aig {
    public final br activity;

    public aig(br activity) {
        this.activity = activity;
    }

    public abstract Fragment p(int position);

    public abstract int f();
}
