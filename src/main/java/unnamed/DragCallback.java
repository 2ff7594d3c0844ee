package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;

import java.util.Collections;

/**
 * Moves a phrase within its own side and stores the side's new order.
 */
final class DragCallback extends ux {
    final DragHelperFactory factory;

    @Override
    public final int getMovementFlags(RecyclerView rv, st holder) {
        // Only phrase rows (view type 1) move, up or down.
        return ((ru) rv.getAdapter()).c(holder.e()) == 1 ? 3 : 0;
    }

    @Override
    public final boolean onMove(RecyclerView rv, st from, st to) {
        PhrasebookAdapter adapter = (PhrasebookAdapter) rv.getAdapter();
        EdgeSide side = adapter.sideOf(from.e());
        if (side == EdgeSide.NONE || adapter.sideOf(to.e()) != side) {
            return false;
        }
        SettingsStore settings = ((MainActivity) factory.fragment.requireActivity()).preferences;
        if (side == EdgeSide.LEFT) {
            Collections.swap(adapter.leftPhrases, PhrasebookAdapter.toPhraseIndex(from.e()), PhrasebookAdapter.toPhraseIndex(to.e()));
            settings.saveLeftPhrases(adapter.leftPhrases);
        } else {
            Collections.swap(adapter.rightPhrases, adapter.phraseIndexOf(from.e()), adapter.phraseIndexOf(to.e()));
            settings.saveRightPhrases(adapter.rightPhrases);
        }
        adapter.k();
        return true;
    }

    public DragCallback(DragHelperFactory factory) {
        this.factory = factory;
    }
}
