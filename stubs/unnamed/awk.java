// Stand-in for material SnackbarManager.SnackbarRecord (the library can't be had here)
package unnamed;

import java.lang.ref.WeakReference;

public final class awk {
    final WeakReference<avx> a;
    /** duration */
    public int b;

    public awk(int duration, avx callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }

    boolean isSnackbar(avx callback) {
        return callback != null && a.get() == callback;
    }
}
