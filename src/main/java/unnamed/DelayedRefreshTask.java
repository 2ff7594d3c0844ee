/*
 * Runnable that refreshes the fragment reached through its PhraseSequenceTask's owner, posted 200
 * ms after a sequence is cancelled.
 */
package unnamed;

final class DelayedRefreshTask implements Runnable {
  final PhraseSequenceTask owner;

  @Override
  public final void run() {
    owner.owner.fragment.refresh();
  }

  public DelayedRefreshTask(PhraseSequenceTask owner) {
    super();
    this.owner = owner;
  }
}
