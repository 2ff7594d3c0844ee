// Stand-in for material SnackbarManager (the library can't be had here)
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.ref.WeakReference;

/**
 * Has no show, pause or restore methods, so records enter currentSnackbar and nextSnackbar only by
 * direct assignment.
 */
public final class SnackbarManager {
    private static SnackbarManager instance;
    public final Object lock = new Object();
    /** main handler; timeouts are posted with their record as token */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    /** The snackbar a record stands for: shows or hides it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }

        boolean isSnackbar(Callback callback) {
            return callback != null && this.callback.get() == callback;
        }
    }

    public static SnackbarManager getInstance() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.isSnackbar(callback);
    }

    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.isSnackbar(callback);
    }

    /** -2 is indefinite, -1 short, 0 long */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) return;
        int ms = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentSnackbar == record || nextSnackbar == record) cancelSnackbarLocked(record, 2);
            }
        }, record, SystemClock.uptimeMillis() + ms);
    }

    /** false when the snackbar is gone */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) return false;
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNextSnackbarLocked() {
        if (nextSnackbar == null) return;
        currentSnackbar = nextSnackbar;
        nextSnackbar = null;
        Callback callback = currentSnackbar.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentSnackbar = null;
        }
    }

    void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) scheduleTimeoutLocked(currentSnackbar);
        }
    }

    void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                currentSnackbar = null;
                showNextSnackbarLocked();
            }
        }
    }
}
