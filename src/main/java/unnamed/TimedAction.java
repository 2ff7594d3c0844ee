/*
 * Pairs a no-argument step with the delay, in milliseconds, that SequenceRunner passes to
 * Handler.postDelayed before the step runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TimedAction {
  public final Function0 action;
  public final long delay;

  public TimedAction(Function0 action, long delay) {
    this.action = action;
    this.delay = delay;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TimedAction) {
        TimedAction other = (TimedAction) o;
        if (Intrinsics.areEqual(this.action, other.action) && this.delay == other.delay) {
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
    // action is not null-checked here, so hashing a TimedAction with a null action throws,
    // although equals accepts nulls.
    return this.action.hashCode() * 31 + Long.hashCode(this.delay);
  }

  @Override
  public final String toString() {
    return "Action(action=" + this.action + ", delay=" + this.delay + ")";
  }
}
