package unnamed;

final class SequenceStepTask implements Runnable {
  final ActionSequence owner;
  final blk step;
  final SequenceRunner scheduler;

  @Override
  public final void run() {
    // The step is removed before it runs, so runNext finds the following action at index 0.
    owner.actions.remove(0);
    ((TimedAction) step.a).action.a();
    scheduler.runNext();
  }

  public SequenceStepTask(ActionSequence owner, blk step, SequenceRunner scheduler) {
    super();
    this.owner = owner;
    this.step = step;
    this.scheduler = scheduler;
  }
}
