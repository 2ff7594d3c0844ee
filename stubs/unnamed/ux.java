// Stand-in for androidx ItemTouchHelper.Callback (the library can't be had here).
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class ux {
    public abstract int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder);

    public abstract boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);

    public boolean i(RecyclerView rv) {
        for (int n = 0; n < rv.getChildCount(); n++) {
            if (getMovementFlags(rv, rv.getChildViewHolder(rv.getChildAt(n))) != 0) return true;
        }
        return false;
    }
}
