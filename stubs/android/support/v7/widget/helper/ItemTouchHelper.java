// Stand-in for the support library's ItemTouchHelper and its Callback (the library can't be had here): drags the selected row over the others.
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper {
    public final Callback mCallback;
    public RecyclerView mRecyclerView;
    public float mDy;
    public float mDx;
    private RecyclerView.ViewHolder dragged;
    private float downX, downY, top, rowTop;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        mRecyclerView = rv;
        rv.itemTouchListener = this::onTouch;
    }

    public void obtainVelocityTracker() {
    }

    public void select(RecyclerView.ViewHolder holder, int actionState) {
        if (dragged != null) dragged.itemView.setTranslationY(0);
        dragged = actionState == 2 ? holder : null;
        if (dragged != null) top = rowTop = dragged.itemView.getTop();
    }

    private boolean onTouch(View v, MotionEvent e) {
        int action = e.getActionMasked();
        if (dragged == null) {
            if (action == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
                downY = e.getY();
            }
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            mDx = e.getX() - downX;
            mDy = e.getY() - downY;
            float y = e.getY() + mRecyclerView.getScrollY();
            for (int n = 0; n < mRecyclerView.getChildCount(); n++) {
                View child = mRecyclerView.getChildAt(n);
                if (child != dragged.itemView && y >= child.getTop() && y < child.getBottom()) {
                    RecyclerView.ViewHolder target = mRecyclerView.getChildViewHolder(child);
                    View old = dragged.itemView;
                    // A row moves whenever getMovementFlags is nonzero and onMove agrees; the
                    // library also checks the drag directions in those flags and canDropOver.
                    if (mCallback.getMovementFlags(mRecyclerView, target) != 0 && mCallback.onMove(mRecyclerView, dragged, target) && old.getParent() != mRecyclerView) {
                        rowTop = child.getTop() > old.getTop() ? child.getBottom() - old.getHeight() : child.getTop();
                        dragged = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(n));
                    }
                    break;
                }
            }
            dragged.itemView.setTranslationY(top + mDy - rowTop);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            select(null, 0);
        }
        return true;
    }

    public static abstract class Callback {
        public abstract int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder);

        public abstract boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

        public boolean i(RecyclerView rv) {
            for (int n = 0; n < rv.getChildCount(); n++) {
                if (getMovementFlags(rv, rv.getChildViewHolder(rv.getChildAt(n))) != 0) return true;
            }
            return false;
        }
    }
}
