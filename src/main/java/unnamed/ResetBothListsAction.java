package unnamed;

public final class ResetBothListsAction extends bli implements bkf {
  final PhraseListAdapter first;
  final PhraseListAdapter second;

  @Override
  public final Object a() {
    // first must be non-null. second is optional and is skipped when null.
    this.first.updateSplit();
    PhraseListAdapter second = this.second;
    if (second != null) {
      second.updateSplit();
    }
    return bit.a;
  }

  public ResetBothListsAction(PhraseListAdapter first, PhraseListAdapter second) {
    super(0);
    this.first = first;
    this.second = second;
  }
}
