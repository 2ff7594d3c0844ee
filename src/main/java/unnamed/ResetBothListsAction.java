/*
 * Deferred action that calls updateSplit on one adapter and also on a second one when it is
 * present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetBothListsAction extends Lambda implements Function0 {
  final PhraseListAdapter first;
  final PhraseListAdapter second;

  @Override
  public final Object invoke() {
    // first is not null-checked, so a null first adapter throws before second is touched.
    this.first.updateSplit();
    PhraseListAdapter second = this.second;
    if (second != null) {
      second.updateSplit();
    }
    return Unit.INSTANCE;
  }

  public ResetBothListsAction(PhraseListAdapter first, PhraseListAdapter second) {
    super(0);
    this.first = first;
    this.second = second;
  }
}
