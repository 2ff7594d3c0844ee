/*
 * Finish callback for the speak screen: it re-enables gaze actions in the host MainActivity, marks
 * the phrase fragment interactive and refreshes it.
 */
package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpeakModeExitAction extends Lambda implements Function0 {
  final PhraseFragment fragment;

  @Override
  public final Object invoke() {
    PhraseFragment fragment = this.fragment;
    // A detached fragment has no activity, and then only the flag and the refresh run.
    MainActivity activity = (MainActivity) fragment.getActivity();
    if (activity != null) {
      activity.setGazeActionEnabled(true);
    }

    fragment.interactive = true;
    fragment.refresh();
    return Unit.INSTANCE;
  }

  public SpeakModeExitAction(PhraseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
