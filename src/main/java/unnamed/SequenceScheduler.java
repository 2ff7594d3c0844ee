/*
 * Starts and cancels ActionSequence runs on one Handler, keeping the current sequence so cancel
 * can restore its end state.
 */
package unnamed;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public final class SequenceScheduler {
  public ActionSequence currentSequence;
  public final Handler handler;

  public final void start(ActionSequence sequence) {
    // Starting does not cancel an earlier sequence; any steps it already posted stay queued on the
    // same handler.
    currentSequence = sequence;
    new SequenceRunner(this, sequence).runNext();
  }

  public final void cancel(PhraseListAdapter leftAdapter, PhraseListAdapter rightAdapter, RecyclerView leftView, RecyclerView rightView) {
    // Removes every pending callback and message on this handler, not only those of the current
    // sequence.
    handler.removeCallbacksAndMessages(null);
    ActionSequence sequence = currentSequence;
    // Nothing is deselected or restored when no sequence is set or all its steps have already run.
    if (sequence != null && !sequence.actions.isEmpty()) {
      sequence.actions.clear();
      if (leftView != null) {
        leftView.setSelected(false);
      }

      if (rightView != null) {
        rightView.setSelected(false);
      }

      if (leftAdapter != null) {
        // The end lists are copied, so the adapters never share them with the sequence.
        leftAdapter.replaceItems(new ArrayList<>(sequence.endDataLeft));
      }

      if (rightAdapter != null) {
        rightAdapter.replaceItems(new ArrayList<>(sequence.endDataRight));
      }
    }
  }

  public SequenceScheduler(Handler handler) {
    this.handler = handler;
  }
}
