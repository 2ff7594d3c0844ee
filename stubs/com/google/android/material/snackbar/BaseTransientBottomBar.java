// Stand-in for material BaseTransientBottomBar (the library can't be had here)
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public class BaseTransientBottomBar {
    private final ViewGroup parent;
    public final Context context;
    public final SnackbarBaseLayout view;
    /** -2 indefinite, -1 short, 0 long, or ms */
    public int duration = -2;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView();
        }
    };
    public final AccessibilityManager accessibilityManager;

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
        this.context = parent.getContext();
        this.view = new SnackbarBaseLayout(context);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void dismiss() {
        dispatchDismiss(3);
    }

    void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    /**
     * Adds the view at once with no slide-in, unlike the library, which animates it before
     * reporting it shown.
     */
    void showView() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    /**
     * Removes at once, with no animation and no dismiss callbacks.
     */
    void hideView() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }
}
