/*
 * Deferred action that swaps a PhraseListAdapter's items for a given list and reports the
 * insertion; a null adapter makes it a no-op.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplaceItemsAction extends Lambda implements Function0 {
  final PhraseListAdapter owner;
  final List items;

  @Override
  public final Object invoke() {
    PhraseListAdapter adapter = this.owner;
    if (adapter != null) {
      // Copying first keeps the new data intact even if items is the adapter's own list, which
      // clear would otherwise empty.
      List list = new ArrayList<>(items);
      SplitPosition markerPosition = SplitPosition.NONE;
      adapter.items.clear();
      adapter.items.addAll(list);
      adapter.splitIndex = adapter.computeSplitIndex(markerPosition);
      int size = list.size();
      // One extra row is reported when more than one item is present. Example: 3 items report 4
      // insertions from position 1, and 1 item reports 1.
      int extra = adapter.items.size() <= 1 ? 0 : 1;
      adapter.mObservable.notifyItemRangeInserted(1, size + extra);
    }
    return Unit.INSTANCE;
  }

  public ReplaceItemsAction(PhraseListAdapter owner, List items) {
    super(0);
    this.owner = owner;
    this.items = items;
  }
}
