package unnamed;

import android.util.Log;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;

public final class DragStartHandler extends bli implements bkq {
  final PhraseBookFragment fragment;

  @Override
  public final Object a(Object o) {
    st it = (PhrasebookItemViewHolder) o;
    blh.d(it, "it");
    // Starts dragging the row with the same checks as ItemTouchHelper.startDrag.
    ul helper = fragment.getItemTouchHelper();
    // Both failure branches only log and return bit.a. The drag never starts and no exception is
    // raised.
    if (!helper.l.i(helper.p)) {
      Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
    } else if (it.a.getParent() == helper.p) {
      helper.f();
      helper.h = 0.0F;
      helper.g = 0.0F;
      helper.c(it, 2);
    } else {
      Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
    }
    return bit.a;
  }

  public DragStartHandler(PhraseBookFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
