// Stand-in for androidx RecyclerView (the library can't be had here): a vertical list that rebuilds all its rows on every change.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import unnamed.ru;

public class RecyclerView extends LinearLayout {
    private ru adapter;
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

    public ru getAdapter() {
        return adapter;
    }

    public void setAdapter(ru a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = a;
        if (a != null) a.registerAdapterDataObserver(observer);
        rebuild();
    }

    public void g(ItemDecoration d) {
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
        for (int i = 0, n = adapter.f(); i < n; i++) {
            ViewHolder h = adapter.a(this, adapter.c(i));
            h.mPosition = i;
            holders.add(h);
            addView(h.itemView);
            adapter.b(h, i);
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
}
