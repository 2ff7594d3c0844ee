// Stand-in for androidx ItemTouchHelper (the library can't be had here): drags the selected row over the others.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public class ul {
    public final ux l;
    public RecyclerView p;
    public float h;
    public float g;
    private RecyclerView.ViewHolder dragged;
    private float downX, downY, top, rowTop;

    public ul(ux callback) {
        l = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        p = rv;
        rv.itemTouchListener = this::onTouch;
    }

    public void f() {
    }

    public void c(RecyclerView.ViewHolder holder, int actionState) {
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
            g = e.getX() - downX;
            h = e.getY() - downY;
            for (int n = 0; n < p.getChildCount(); n++) {
                View child = p.getChildAt(n);
                if (child != dragged.itemView && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                    RecyclerView.ViewHolder target = p.getChildViewHolder(child);
                    View old = dragged.itemView;
                    if (l.getMovementFlags(p, target) != 0 && l.onMove(p, dragged, target) && old.getParent() != p) {
                        rowTop = child.getTop() > old.getTop() ? child.getBottom() - old.getHeight() : child.getTop();
                        dragged = p.getChildViewHolder(p.getChildAt(n));
                    }
                    break;
                }
            }
            dragged.itemView.setTranslationY(top + h - rowTop);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            c(null, 0);
        }
        return true;
    }
}
