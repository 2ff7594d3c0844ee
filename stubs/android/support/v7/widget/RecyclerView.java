// Stand-in for the support library's RecyclerView with its Adapter and ViewHolder (the library can't be had here): a vertical list that rebuilds all its rows on every change; each row keeps its own height, and a vertical swipe scrolls the list within its rows.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Rows are stacked by a vertical LinearLayout; the library's RecyclerView extends ViewGroup and
 * places rows through a LayoutManager.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final Runnable observer = this::rebuild;
    public View.OnTouchListener itemTouchListener;
    private float downY, lastY;
    private boolean scrolling;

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

    /**
     * Every change creates and binds a holder for every item; the library binds only rows near the
     * screen and reuses holders.
     */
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
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollWithin(getScrollY());
    }

    private void scrollWithin(int y) {
        int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
        scrollTo(0, Math.max(0, Math.min(y, end - getHeight())));
    }

    /** Follows a vertical drag past the touch slop, and says whether this gesture scrolls. */
    private boolean scroll(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            scrolling = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrolling |= Math.abs(e.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (scrolling) scrollWithin(getScrollY() + (int) (lastY - e.getY()));
        }
        lastY = e.getY();
        return scrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scroll(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scroll(e) && e.getActionMasked() == MotionEvent.ACTION_UP) {
            // A tap that no row takes goes on to the clickable view under the list.
            View under = (View) getParent();
            while (under != null && !under.isClickable()) under = under.getParent() instanceof View parent ? parent : null;
            // The library's list does not pass an untaken tap on to a clickable ancestor; this
            // stub does, through performClick.
            if (under != null) under.performClick();
        }
        return true;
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

            /**
             * The library reports only the removed range to its observers; here the whole list is
             * rebuilt.
             */
            public void notifyItemRangeRemoved(int start, int count) {
                notifyChanged();
            }
        }
    }
}
