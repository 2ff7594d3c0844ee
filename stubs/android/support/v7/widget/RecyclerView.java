// Stand-in for the support library's RecyclerView with its Adapter and ViewHolder (the library can't be had here): a vertical list that rebuilds all its rows on every change.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final Runnable observer = this::rebuild;
    public View.OnTouchListener itemTouchListener;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = a;
        if (a != null) a.registerAdapterDataObserver(observer);
        rebuild();
    }

    public void addItemDecoration(ItemDecoration d) {
        decorations.add(d);
        invalidate();
    }

    public ViewHolder getChildViewHolder(View child) {
        return holders.get(indexOfChild(child));
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) return;
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            h.mPosition = i;
            holders.add(h);
            addView(h.itemView);
            adapter.onBindViewHolder(h, i);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return itemTouchListener != null && itemTouchListener.onTouch(this, e) || super.dispatchTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas c) {
        for (ItemDecoration d : decorations) d.onDraw(c, this);
        super.dispatchDraw(c);
    }

    public static abstract class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent) {
        }
    }

    public static class ViewHolder {
        public final View itemView;
        public int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public static abstract class Adapter {
        public final Observable mObservable = new Observable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            mObservable.notifyItemRangeRemoved(start, count);
        }

        public final void registerAdapterDataObserver(Runnable r) {
            mObservable.observers.add(r);
        }

        public final void unregisterAdapterDataObserver(Runnable r) {
            mObservable.observers.remove(r);
        }

        public static final class Observable {
            private final ArrayList<Runnable> observers = new ArrayList<>();

            public void notifyChanged() {
                for (Runnable r : new ArrayList<>(observers)) r.run();
            }

            public void notifyItemRangeInserted(int start, int count) {
                notifyChanged();
            }

            public void notifyItemRangeRemoved(int start, int count) {
                notifyChanged();
            }
        }
    }
}
