/*
 * Runnable that, when run, launches EyeGazeSnackbarTask on the main dispatcher in the global
 * scope. It passes itself, so the task can read the activity and the enabled flag.
 */
package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class EyeGazeRunnable implements Runnable {
    final MainActivity activity;
    /**
     * True makes the task dismiss the gaze indicator, and false makes it show one.
     */
    final boolean enabled;

    public final void run() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EyeGazeSnackbarTask(this, null));
    }

    public EyeGazeRunnable(MainActivity mainActivity, boolean enabled) {
        this.activity = mainActivity;
        this.enabled = enabled;
    }
}
