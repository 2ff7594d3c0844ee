/*
 * Runnable for one posted step: it drops the head of the sequence's action list, runs that step's
 * action and asks the runner for the next step.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

final class SequenceStepTask implements Runnable {
  final ActionSequence owner;
  final Ref.ObjectRef step;
  final SequenceRunner scheduler;

  @Override
  public final void run() {
    // Removal happens before the action runs, so the next runNext sees only the remaining steps.
    owner.actions.remove(0);
    ((TimedAction) step.element).action.invoke();
    scheduler.runNext();
  }

  public SequenceStepTask(ActionSequence owner, Ref.ObjectRef step, SequenceRunner scheduler) {
    super();
    this.owner = owner;
    this.step = step;
    this.scheduler = scheduler;
  }
}
