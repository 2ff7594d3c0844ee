// Stand-in for the click listener that material's Snackbar.setAction puts on the action view, an anonymous class there (the library can't be had here)
package com.google.android.material.snackbar;

import android.view.View;

public final class SnackbarActionClickListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dispatchDismiss(1);
    }
}
