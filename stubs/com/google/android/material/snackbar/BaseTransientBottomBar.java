// Stand-in for material BaseTransientBottomBar (the library can't be had here)
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class BaseTransientBottomBar {
    private final ViewGroup parent;
    /** context */
    public final Context d;
    /** view */
    public final SnackbarBaseLayout e;
    /** duration: -2 indefinite, -1 short, 0 long, or ms */
    public int f = -2;
    /** managerCallback */
    public final SnackbarManager.Callback l = new SnackbarManager.Callback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView();
        }
    };
    /** accessibilityManager */
    public final AccessibilityManager m;

    /** The bar's view: a dark strip holding the content layout. */
    public static final class SnackbarBaseLayout extends FrameLayout {
        SnackbarBaseLayout(Context context) {
            super(context);
            setBackgroundColor(0xFF323232);
            addView(new SnackbarContentLayout(context));
        }
    }

    BaseTransientBottomBar(ViewGroup parent) {
        this.parent = parent;
        this.d = parent.getContext();
        this.e = new SnackbarBaseLayout(d);
        this.m = (AccessibilityManager) d.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** dismiss */
    public void b() {
        dispatchDismiss(3);
    }

    void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(l, event);
    }

    void showView() {
        if (e.getParent() == null) {
            parent.addView(e, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(l);
    }

    void hideView() {
        parent.removeView(e);
        SnackbarManager.getInstance().onDismissed(l);
    }
}
