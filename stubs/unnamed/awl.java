// Stand-in for material SnackbarManager (the library can't be had here)
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class awl {
    private static awl instance;
    /** lock */
    public final Object a = new Object();
    /** main handler; timeouts are posted with their record as token */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** current */
    public awk c;
    /** next */
    public awk d;

    /** getInstance */
    public static awl a() {
        if (instance == null) instance = new awl();
        return instance;
    }

    /** isCurrentSnackbar */
    public boolean g(avx callback) {
        return c != null && c.isSnackbar(callback);
    }

    /** isNextSnackbar */
    public boolean h(avx callback) {
        return d != null && d.isSnackbar(callback);
    }

    /** scheduleTimeout; -2 is indefinite, -1 short, 0 long */
    public void d(awk record) {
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
    public boolean c(awk record, int event) {
        avx callback = record.a.get();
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
        avx callback = c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            c = null;
        }
    }

    void dismiss(avx callback, int event) {
        synchronized (a) {
            if (g(callback)) {
                c(c, event);
            } else if (h(callback)) {
                c(d, event);
            }
        }
    }

    void onShown(avx callback) {
        synchronized (a) {
            if (g(callback)) d(c);
        }
    }

    void onDismissed(avx callback) {
        synchronized (a) {
            if (g(callback)) {
                c = null;
                b();
            }
        }
    }
}
