package unnamed;

/**
 * One step of an ActionSequence. Its action runs delay milliseconds after the previous step has
 * run.
 */
public final class TimedAction {
  public final bkf action;
  public final long delay;

  public TimedAction(bkf action, long delay) {
    this.action = action;
    this.delay = delay;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TimedAction) {
        TimedAction other = (TimedAction) o;
        if (blh.e(this.action, other.action) && this.delay == other.delay) {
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
    // The hash combines the same two fields that equals compares.
    return this.action.hashCode() * 31 + bdd.z(this.delay);
  }

  @Override
  public final String toString() {
    return "Action(action=" + this.action + ", delay=" + this.delay + ")";
  }
}
