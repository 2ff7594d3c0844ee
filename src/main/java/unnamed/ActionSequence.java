/*
 * Value holder with final fields for one timed UI sequence: the left and right lists to show when
 * it ends, an optional action to run on completion, and the ordered list of steps. Equality, hash
 * and string form cover all four fields, and only completionAction may be null without breaking
 * hashCode.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSequence {
  public final List endDataLeft;
  public final List endDataRight;
  public final Function0 completionAction;
  /**
   * This list is shared, not snapshotted: SequenceStepTask removes from its front as steps run,
   * and SequenceScheduler.cancel clears it.
   */
  public final List actions;

  public ActionSequence(List endDataLeft, List endDataRight, Function0 completionAction, List actions) {
    this.endDataLeft = endDataLeft;
    this.endDataRight = endDataRight;
    this.completionAction = completionAction;
    this.actions = actions;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ActionSequence) {
        ActionSequence other = (ActionSequence) o;
        if (Intrinsics.areEqual(this.endDataLeft, other.endDataLeft) && Intrinsics.areEqual(this.endDataRight, other.endDataRight) && Intrinsics.areEqual(this.completionAction, other.completionAction) && Intrinsics.areEqual(this.actions, other.actions)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier hash; only completionAction is null-checked, so a null list
    // field throws here.
    int result = (this.endDataLeft.hashCode() * 31 + this.endDataRight.hashCode()) * 31;
    Function0 completionAction = this.completionAction;
    return (result + (completionAction != null ? completionAction.hashCode() : 0)) * 31 + this.actions.hashCode();
  }

  @Override
  public final String toString() {
    return "Sequence(endDataLeft=" + this.endDataLeft + ", endDataRight=" + this.endDataRight + ", completionAction=" + this.completionAction + ", actions=" + this.actions + ")";
  }
}
