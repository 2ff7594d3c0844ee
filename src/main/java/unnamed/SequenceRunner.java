/*
 * Drives an ActionSequence one step at a time on the scheduler's Handler. runNext posts the first
 * step after its delay, and SequenceStepTask removes it, runs it and calls runNext again. Once the
 * list is empty, the completion action runs and the scheduler drops the sequence.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class SequenceRunner extends Lambda implements Function0 {
  final SequenceScheduler scheduler;
  final ActionSequence sequence;

  @Override
  public final Object invoke() {
    this.runNext();
    return Unit.INSTANCE;
  }

  public final void runNext() {
    ActionSequence sequence = this.sequence;
    if (!sequence.actions.isEmpty()) {
      // The step is held in a Ref, so the posted task runs exactly the action read here even
      // though it removes by position.
      Ref.ObjectRef step = new Ref.ObjectRef();
      List actions = sequence.actions;
      if (actions.isEmpty()) {
        throw new NoSuchElementException("List is empty.");
      }
      step.element = (TimedAction) actions.get(0);
      scheduler.handler.postDelayed(new SequenceStepTask(sequence, step, this), ((TimedAction) step.element).delay);
      return;
    }

    // Reached only when no steps remain; a null completion action is skipped.
    Function0 completion = sequence.completionAction;
    if (completion != null) {
      completion.invoke();
    }

    scheduler.currentSequence = null;
  }

  public SequenceRunner(SequenceScheduler scheduler, ActionSequence sequence) {
    super(0);
    this.scheduler = scheduler;
    this.sequence = sequence;
  }
}
