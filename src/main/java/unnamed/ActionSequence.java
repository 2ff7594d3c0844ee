package unnamed;

import java.util.List;

/**
 * SequenceRunner runs the timed actions in list order and removes each one as it runs. endDataLeft
 * and endDataRight are the final list contents, restored on cancel.
 */
public final class ActionSequence {
  public final List endDataLeft;
  public final List endDataRight;
  public final bkf completionAction;
  /**
   * This list comes from the builder uncopied, so the builder and the sequence share the same
   * removals.
   */
  public final List actions;

  public ActionSequence(List endDataLeft, List endDataRight, bkf completionAction, List actions) {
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
        if (blh.e(this.endDataLeft, other.endDataLeft) && blh.e(this.endDataRight, other.endDataRight) && blh.e(this.completionAction, other.completionAction) && blh.e(this.actions, other.actions)) {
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
    int result = (this.endDataLeft.hashCode() * 31 + this.endDataRight.hashCode()) * 31;
    bkf completionAction = this.completionAction;
    return (result + (completionAction != null ? completionAction.hashCode() : 0)) * 31 + this.actions.hashCode();
  }

  @Override
  public final String toString() {
    return "Sequence(endDataLeft=" + this.endDataLeft + ", endDataRight=" + this.endDataRight + ", completionAction=" + this.completionAction + ", actions=" + this.actions + ")";
  }
}
