package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;

/**
 * Same steps as SpeakModeExitAction, but without the refresh.
 */
public final class EnableSpeakModeAction extends bli implements bkf {
  final PhraseFragment fragment;

  @Override
  public final Object a() {
    // The activity may be null. In that case only the interactive flag is set.
    MainActivity activity = (MainActivity) fragment.y();
    if (activity != null) {
      activity.setGazeActionEnabled(true);
    }

    fragment.interactive = true;
    return bit.a;
  }

  public EnableSpeakModeAction(PhraseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
