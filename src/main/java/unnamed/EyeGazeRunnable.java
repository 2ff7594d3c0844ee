package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;

/**
 * Launches the snackbar task. The activity and enabled flag are fixed at construction.
 */
public final class EyeGazeRunnable implements Runnable {
    final MainActivity activity;
    final boolean enabled;

    public final void run() {
        bml.b(anx.a, new EyeGazeSnackbarTask(this, null));
    }

    public EyeGazeRunnable(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.enabled = z;
    }
}
