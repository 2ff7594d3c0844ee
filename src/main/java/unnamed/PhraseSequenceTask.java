/*
 * Second step of the chain that PanelDeselectTask starts. When the fragment's snoozeCancels flag
 * is set, it stops the running UI sequence, restores both phrase lists to their end data and
 * schedules a refresh 200 ms later. Otherwise it navigates to the snooze screen through the host
 * activity.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;
import kotlin.jvm.internal.Intrinsics;

final class PhraseSequenceTask implements Runnable {
  final PanelDeselectTask owner;

  @Override
  public final void run() {
    PhraseFragment fragment = owner.fragment;
    if (fragment.snoozeCancels) {
      SequenceScheduler sequenceHandler = fragment.phraseUISequenceHandler;
      if (sequenceHandler == null) {
        Intrinsics.throwUninitializedPropertyAccessException("phraseUISequenceHandler");
      }
      // The adapters and views go to cancel so it can deselect both lists and restore their end
      // data.
      PhraseFragment current = owner.fragment;
      PhraseListAdapter leftAdapter = current.getLeftPhrases();
      PhraseListAdapter rightAdapter = current.getRightPhrases();
      RecyclerView rvLeft = current.rvLeft;
      if (rvLeft == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rvLeft");
      }
      RecyclerView rvRight = owner.fragment.rvRight;
      if (rvRight == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rvRight");
      }
      sequenceHandler.cancel(leftAdapter, rightAdapter, rvLeft, rvRight);
      owner.fragment.getHandler().postDelayed(new DelayedRefreshTask(this), 200L);
      // Returning here stops the snooze navigation below from running after a cancel.
      return;
    }
    // requireActivity throws if the fragment is no longer attached; a host that is not a
    // MainActivity fails the cast.
    MainActivity activity = (MainActivity) fragment.requireActivity();
    bbe.e(activity).navigate(R.id.snoozeFragment);
  }

  public PhraseSequenceTask(PanelDeselectTask owner) {
    super();
    this.owner = owner;
  }
}
