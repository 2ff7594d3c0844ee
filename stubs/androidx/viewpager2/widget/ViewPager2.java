// Stand-in for androidx ViewPager2 (the library can't be had here): shows one page fragment at a time, without swiping.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    public int mCurrentItem;
    private FragmentStateAdapter adapter;
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter a) {
        adapter = a;
        show(0);
        report(0);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are not shown but still reported, and the current item is shown
        // again, where the library clamps the item into range and ignores a repeat.
        if (item >= 0 && item < adapter.getItemCount()) show(item);
        report(item);
    }

    private void show(int item) {
        mCurrentItem = item;
        if (getId() == NO_ID) setId(generateViewId());
        FragmentTransaction t = adapter.activity.getSupportFragmentManager().beginTransaction();
        t.replace(getId(), adapter.createFragment(item));
        t.commit();
    }

    private void report(int item) {
        for (OnPageChangeCallback cb : new ArrayList<>(callbacks)) cb.onPageSelected(item);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
