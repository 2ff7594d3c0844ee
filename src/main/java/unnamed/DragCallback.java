/*
 * Handles ItemTouchHelper drags in the PhrasebookAdapter list. Only phrase rows can be dragged, up
 * or down. onMove accepts a move only when both positions lie on the same side, and that side is
 * not NONE. It then swaps the two phrases in that side's list, saves the list through
 * MainActivity's SettingsStore and refreshes the whole adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;

import java.util.Collections;

/**
 * Moves a phrase within its own side and stores the side's new order.
 */
final class DragCallback extends ItemTouchHelper.Callback {
    final DragHelperFactory factory;

    @Override
    public final int getMovementFlags(RecyclerView rv, ViewHolder holder) {
        // Only phrase rows (view type 1) move, up or down.
        return rv.getAdapter().getItemViewType(holder.getAdapterPosition()) == 1 ? 3 : 0;
    }

    @Override
    public final boolean onMove(RecyclerView rv, ViewHolder from, ViewHolder to) {
        PhrasebookAdapter adapter = (PhrasebookAdapter) rv.getAdapter();
        EdgeSide side = adapter.sideOf(from.getAdapterPosition());
        // A move across sides, or from a position whose side is NONE, is refused and changes
        // nothing.
        if (side == EdgeSide.NONE || adapter.sideOf(to.getAdapterPosition()) != side) {
            return false;
        }
        SettingsStore settings = ((MainActivity) factory.fragment.requireActivity()).preferences;
        if (side == EdgeSide.LEFT) {
            // Adapter positions count more than phrase rows, so each position is turned into an
            // index in the side's list before the swap.
            Collections.swap(adapter.leftPhrases, PhrasebookAdapter.toPhraseIndex(from.getAdapterPosition()), PhrasebookAdapter.toPhraseIndex(to.getAdapterPosition()));
            settings.saveLeftPhrases(adapter.leftPhrases);
        } else {
            Collections.swap(adapter.rightPhrases, adapter.phraseIndexOf(from.getAdapterPosition()), adapter.phraseIndexOf(to.getAdapterPosition()));
            settings.saveRightPhrases(adapter.rightPhrases);
        }
        // The whole list is redrawn after the swap and the save.
        adapter.notifyDataSetChanged();
        return true;
    }

    public DragCallback(DragHelperFactory factory) {
        this.factory = factory;
    }
}
