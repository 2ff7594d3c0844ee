// Stand-in for material Snackbar (the library can't be had here)
package com.google.android.material.snackbar;

import android.view.View;
import com.androidexperiments.looktospeak.R;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Snackbar extends BaseTransientBottomBar {
    public boolean hasAction;

    private Snackbar(ViewGroup parent) {
        super(parent);
    }

    /** make(view, R.string.eyes_not_found, LENGTH_INDEFINITE): the app's one call, its constant arguments folded in. The bar goes
     *  to the bottom of the content view, else of the outermost FrameLayout above view. */
    public static Snackbar j(View view) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) break;
            }
        }
        Snackbar snackbar = new Snackbar(parent);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).messageView.setText(R.string.eyes_not_found);
        return snackbar;
    }
}
