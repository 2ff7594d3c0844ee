/*
 * Completion action that turns gaze actions back on in the hosting MainActivity and marks the
 * phrase fragment interactive again.
 */
package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableSpeakModeAction extends Lambda implements Function0 {
  final PhraseFragment fragment;

  @Override
  public final Object invoke() {
    // getActivity returns null once the fragment is detached, and then only the interactive flag
    // is set. A host that is not a MainActivity throws ClassCastException.
    MainActivity activity = (MainActivity) fragment.getActivity();
    if (activity != null) {
      activity.setGazeActionEnabled(true);
    }

    fragment.interactive = true;
    return Unit.INSTANCE;
  }

  public EnableSpeakModeAction(PhraseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
