package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Step that sets the RecyclerView's selected state. Built by
 * ActionSequenceBuilder.addSelectionAction.
 */
final class SetSelectedAction extends bli implements bkf {
  final RecyclerView view;
  final boolean selected;

  @Override
  public final Object a() {
    view.setSelected(selected);
    return bit.a;
  }

  public SetSelectedAction(RecyclerView view, boolean selected) {
    super(0);
    this.view = view;
    this.selected = selected;
  }
}
