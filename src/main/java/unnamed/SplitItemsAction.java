package unnamed;

import java.util.List;

public final class SplitItemsAction extends bli implements bkf {
  final PhraseListAdapter owner;

  @Override
  public final Object a() {
    PhraseListAdapter adapter = this.owner;
    int count = adapter.f();
    // Keeps the first half of the items, rounded up.
    int half = (int) (float) Math.ceil(adapter.items.size() / 2.0F);
    // Five items keep the first 3 and four keep 2. subList(0, half) never exceeds the size.
    List firstHalf = biv.y(adapter.items.subList(0, half));
    List items = adapter.items;
    biv.y(items.subList(half, items.size()));
    adapter.items.clear();
    adapter.items.addAll(firstHalf);
    // The old split index and count are read before the update, so the range starts at the
    // previous split.
    int previousSplit = adapter.splitIndex;
    adapter.splitIndex = adapter.computeSplitIndex(SplitPosition.NONE);
    adapter.l(previousSplit, count);
    return bit.a;
  }

  public SplitItemsAction(PhraseListAdapter owner) {
    super(0);
    this.owner = owner;
  }
}
