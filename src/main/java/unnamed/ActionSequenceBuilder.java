/*
 * Collects timed selection steps and an optional completion action, then packages them into an
 * ActionSequence.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSequenceBuilder {
  public final List actions;
  public Function0 completionAction;

  public final ActionSequence build(List endDataLeft, List endDataRight) {
    Intrinsics.checkNotNullParameter(endDataLeft, "endDataLeft");
    Intrinsics.checkNotNullParameter(endDataRight, "endDataRight");
    // The end lists are copied, but the action list is passed as is, so later addSelectionAction
    // calls, or removals by running steps, change the built sequence too.
    return new ActionSequence(new ArrayList<>(endDataLeft), new ArrayList<>(endDataRight), this.completionAction, this.actions);
  }

  public final void addSelectionAction(RecyclerView rv, boolean select, long delay) {
    Intrinsics.checkNotNullParameter(rv, "rv");
    actions.add(new TimedAction(new SetSelectedAction(rv, select), delay));
  }

  public ActionSequenceBuilder() {
    actions = new ArrayList<>();
  }
}
