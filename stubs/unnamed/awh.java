// Stand-in for material Snackbar's action click listener (the library can't be had here)
package unnamed;

import android.view.View;

public final class awh implements View.OnClickListener {
    private final awi snackbar;
    private final View.OnClickListener listener;

    public awh(awi snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dispatchDismiss(1);
    }
}
