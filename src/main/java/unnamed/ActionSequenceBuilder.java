package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ActionSequenceBuilder {
  public final List actions;
  public bkf completionAction;

  public final ActionSequence build(List endDataLeft, List endDataRight) {
    blh.d(endDataLeft, "endDataLeft");
    blh.d(endDataRight, "endDataRight");
    // The end data lists are copied, but actions is passed as is, so running the built sequence
    // empties this builder's list.
    return new ActionSequence(new ArrayList<>(endDataLeft), new ArrayList<>(endDataRight), this.completionAction, this.actions);
  }

  public final void addSelectionAction(RecyclerView rv, boolean select, long delay) {
    blh.d(rv, "rv");
    actions.add(new TimedAction(new SetSelectedAction(rv, select), delay));
  }

  public ActionSequenceBuilder() {
    actions = new ArrayList<>();
  }
}
