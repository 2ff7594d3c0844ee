// Stand-in for androidx RecyclerView.Adapter (the library can't be had here).
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class ru {
    public final Observable a = new Observable();

    public abstract ViewHolder a(ViewGroup parent, int viewType);

    public abstract void b(ViewHolder holder, int position);

    public int c(int position) {
        return 0;
    }

    public abstract int f();

    public final void k() {
        a.c(0, f());
    }

    public final void l(int start, int count) {
        a.c(start, count);
    }

    public final void registerAdapterDataObserver(Runnable r) {
        a.observers.add(r);
    }

    public final void unregisterAdapterDataObserver(Runnable r) {
        a.observers.remove(r);
    }

    public static final class Observable {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public void c(int start, int count) {
            for (Runnable r : new ArrayList<>(observers)) r.run();
        }
    }
}
