// Stand-in for material SnackbarManager (the library can't be had here)
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.ref.WeakReference;

public final class SnackbarManager {
    private static SnackbarManager instance;
    /** lock */
    public final Object a = new Object();
    /** main handler; timeouts are posted with their record as token */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** current */
    public SnackbarRecord c;
    /** next */
    public SnackbarRecord d;

    /** The snackbar a record stands for: shows or hides it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static final class SnackbarRecord {
        final WeakReference<Callback> a;
        /** duration */
        public int b;

        public SnackbarRecord(int duration, Callback callback) {
            this.a = new WeakReference<>(callback);
            this.b = duration;
        }

        boolean isSnackbar(Callback callback) {
            return callback != null && a.get() == callback;
        }
    }

    /** getInstance */
    public static SnackbarManager a() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    /** isCurrentSnackbar */
    public boolean g(Callback callback) {
        return c != null && c.isSnackbar(callback);
    }

    /** isNextSnackbar */
    public boolean h(Callback callback) {
        return d != null && d.isSnackbar(callback);
    }

    /** scheduleTimeout; -2 is indefinite, -1 short, 0 long */
    public void d(SnackbarRecord record) {
        if (record.b == -2) return;
        int ms = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.postAtTime(() -> {
            synchronized (a) {
                if (c == record || d == record) c(record, 2);
            }
        }, record, SystemClock.uptimeMillis() + ms);
    }

    /** cancelSnackbar; false when the snackbar is gone */
    public boolean c(SnackbarRecord record, int event) {
        Callback callback = record.a.get();
        if (callback == null) return false;
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** showNextSnackbar */
    public void b() {
        if (d == null) return;
        c = d;
        d = null;
        Callback callback = c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            c = null;
        }
    }

    void dismiss(Callback callback, int event) {
        synchronized (a) {
            if (g(callback)) {
                c(c, event);
            } else if (h(callback)) {
                c(d, event);
            }
        }
    }

    void onShown(Callback callback) {
        synchronized (a) {
            if (g(callback)) d(c);
        }
    }

    void onDismissed(Callback callback) {
        synchronized (a) {
            if (g(callback)) {
                c = null;
                b();
            }
        }
    }
}
