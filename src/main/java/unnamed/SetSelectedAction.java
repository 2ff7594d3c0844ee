/*
 * Step action that sets a RecyclerView's selected state to a fixed value; ActionSequenceBuilder
 * pairs it with a delay.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetSelectedAction extends Lambda implements Function0 {
  final RecyclerView view;
  final boolean selected;

  @Override
  public final Object invoke() {
    view.setSelected(selected);
    return Unit.INSTANCE;
  }

  public SetSelectedAction(RecyclerView view, boolean selected) {
    super(0);
    this.view = view;
    this.selected = selected;
  }
}
