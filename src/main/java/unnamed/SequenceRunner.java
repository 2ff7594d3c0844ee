package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

final class SequenceRunner extends bli implements bkf {
  final SequenceScheduler scheduler;
  final ActionSequence sequence;

  @Override
  public final Object a() {
    this.runNext();
    return bit.a;
  }

  /**
   * Posts the head action after its delay. Each step calls back here, so actions run strictly one
   * after another. When none remain, it runs completionAction and clears the scheduler's current
   * sequence.
   */
  public final void runNext() {
    ActionSequence sequence = this.sequence;
    if (!sequence.actions.isEmpty()) {
      blk step = new blk();
      List actions = sequence.actions;
      if (actions.isEmpty()) {
        throw new NoSuchElementException("List is empty.");
      }
      step.a = (TimedAction) actions.get(0);
      scheduler.handler.postDelayed(new SequenceStepTask(sequence, step, this), ((TimedAction) step.a).delay);
      return;
    }

    bkf completion = sequence.completionAction;
    if (completion != null) {
      completion.a();
    }

    scheduler.currentSequence = null;
  }

  public SequenceRunner(SequenceScheduler scheduler, ActionSequence sequence) {
    super(0);
    this.scheduler = scheduler;
    this.sequence = sequence;
  }
}
