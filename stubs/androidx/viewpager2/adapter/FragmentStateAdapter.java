// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (the library can't be had here).
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds only the activity, with no RecyclerView adapter or saved fragment state.
 */
public abstract class FragmentStateAdapter {
    public final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();
}
