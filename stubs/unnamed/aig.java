// Stand-in for androidx viewpager2 FragmentStateAdapter (the library can't be had here).
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class aig {
    public final FragmentActivity activity;

    public aig(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment p(int position);

    public abstract int f();
}
