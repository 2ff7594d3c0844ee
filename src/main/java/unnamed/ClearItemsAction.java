/*
 * Deferred action that empties a PhraseListAdapter, recomputes its split index and reports the
 * removed rows; a null adapter makes it a no-op.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearItemsAction extends Lambda implements Function0 {
  final PhraseListAdapter owner;

  @Override
  public final Object invoke() {
    PhraseListAdapter adapter = this.owner;
    if (adapter != null) {
      // The count is read before clearing because getItemCount changes with items. Removal is
      // reported from position 1, so position 0 is left alone.
      int count = adapter.getItemCount();
      adapter.items.clear();
      adapter.splitIndex = adapter.computeSplitIndex(SplitPosition.NONE);
      adapter.notifyItemRangeRemoved(1, count);
    }
    return Unit.INSTANCE;
  }

  public ClearItemsAction(PhraseListAdapter owner) {
    super(0);
    this.owner = owner;
  }
}
