// Stand-in for material BaseTransientBottomBar (the library can't be had here)
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class awf {
    private final ViewGroup parent;
    /** context */
    public final Context d;
    /** view */
    public final awe e;
    /** duration: -2 indefinite, -1 short, 0 long, or ms */
    public int f = -2;
    /** managerCallback */
    public final avx l = new avx(this);
    /** accessibilityManager */
    public final AccessibilityManager m;

    awf(ViewGroup parent) {
        this.parent = parent;
        this.d = parent.getContext();
        this.e = new awe(d);
        this.m = (AccessibilityManager) d.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** dismiss */
    public void b() {
        dispatchDismiss(3);
    }

    void dispatchDismiss(int event) {
        awl.a().dismiss(l, event);
    }

    void showView() {
        if (e.getParent() == null) {
            parent.addView(e, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        awl.a().onShown(l);
    }

    void hideView() {
        parent.removeView(e);
        awl.a().onDismissed(l);
    }
}
