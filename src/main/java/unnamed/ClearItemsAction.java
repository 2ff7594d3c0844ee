package unnamed;

public final class ClearItemsAction extends bli implements bkf {
  final PhraseListAdapter owner;

  @Override
  public final Object a() {
    PhraseListAdapter adapter = this.owner;
    if (adapter != null) {
      // The count is read before clearing and used for the range starting at 1.
      int count = adapter.f();
      adapter.items.clear();
      adapter.splitIndex = adapter.computeSplitIndex(SplitPosition.NONE);
      adapter.l(1, count);
    }
    return bit.a;
  }

  public ClearItemsAction(PhraseListAdapter owner) {
    super(0);
    this.owner = owner;
  }
}
