/*
 * Deferred action that keeps only the first half of a PhraseListAdapter's items, recomputes the
 * split index and reports the dropped rows.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplitItemsAction extends Lambda implements Function0 {
  final PhraseListAdapter owner;

  @Override
  public final Object invoke() {
    PhraseListAdapter adapter = this.owner;
    int count = adapter.getItemCount();
    // Keeps the first half of the items, rounded up.
    int half = (int) (float) Math.ceil(adapter.items.size() / 2.0F);
    // Example: 5 items give half 3, so items 0 to 2 stay. The copy is needed because subList is a
    // view that the clear below would empty.
    List firstHalf = CollectionsKt.toMutableList(adapter.items.subList(0, half));
    List items = adapter.items;
    CollectionsKt.toMutableList(items.subList(half, items.size()));
    adapter.items.clear();
    adapter.items.addAll(firstHalf);
    int previousSplit = adapter.splitIndex;
    adapter.splitIndex = adapter.computeSplitIndex(SplitPosition.NONE);
    // Removal is reported from the old split index for the full earlier count; both values are
    // read before the list changes.
    adapter.notifyItemRangeRemoved(previousSplit, count);
    return Unit.INSTANCE;
  }

  public SplitItemsAction(PhraseListAdapter owner) {
    super(0);
    this.owner = owner;
  }
}
