// Stand-in for androidx ViewPager2 (the library can't be had here): shows one page fragment at a time, without swiping.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentTransaction;
import java.util.ArrayList;
import unnamed.aig;
import unnamed.bjk;

public class ViewPager2 extends FrameLayout {
    public int c;
    private aig adapter;
    private final ArrayList<bjk> callbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(aig a) {
        adapter = a;
        show(0);
        report(0);
    }

    public void registerOnPageChangeCallback(bjk callback) {
        callbacks.add(callback);
    }

    public void h(int item) {
        if (item >= 0 && item < adapter.f()) show(item);
        report(item);
    }

    private void show(int item) {
        c = item;
        if (getId() == NO_ID) setId(generateViewId());
        FragmentTransaction t = adapter.activity.getSupportFragmentManager().beginTransaction();
        t.replace(getId(), adapter.p(item));
        t.commit();
    }

    private void report(int item) {
        for (bjk cb : new ArrayList<>(callbacks)) cb.b(item);
    }
}
