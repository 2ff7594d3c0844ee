/*
 * Callback that takes a phrase-book row holder and starts an ItemTouchHelper drag on that row by
 * setting the helper's internal state directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DragStartHandler extends Lambda implements Function1 {
  final PhraseBookFragment fragment;

  @Override
  public final Object invoke(Object o) {
    // The holder must be a PhrasebookItemViewHolder; any other type throws ClassCastException.
    ViewHolder it = (PhrasebookItemViewHolder) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // Starts dragging the row with the same checks as ItemTouchHelper.startDrag.
    ItemTouchHelper helper = fragment.getItemTouchHelper();
    // Both failure branches only log and return Unit.INSTANCE. The drag never starts and no
    // exception is raised.
    if (!helper.mCallback.i(helper.mRecyclerView)) {
      Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
    } else if (it.itemView.getParent() == helper.mRecyclerView) {
      helper.obtainVelocityTracker();
      // The accumulated drag offsets are reset before select, so the drag starts from the row's
      // current position. The 2 passed to select is ItemTouchHelper's drag action state.
      helper.mDy = 0.0F;
      helper.mDx = 0.0F;
      helper.select(it, 2);
    } else {
      Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
    }
    return Unit.INSTANCE;
  }

  public DragStartHandler(PhraseBookFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
