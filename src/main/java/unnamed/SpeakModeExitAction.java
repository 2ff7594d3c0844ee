package unnamed;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;

final class SpeakModeExitAction extends bli implements bkf {
  final PhraseFragment fragment;

  /**
   * Runs as SpeakFragment's onFinish. Unlike EnableSpeakModeAction, it also refreshes the fragment
   * once input is turned back on.
   */
  @Override
  public final Object a() {
    PhraseFragment fragment = this.fragment;
    MainActivity activity = (MainActivity) fragment.y();
    if (activity != null) {
      activity.setGazeActionEnabled(true);
    }

    fragment.interactive = true;
    fragment.refresh();
    return bit.a;
  }

  public SpeakModeExitAction(PhraseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
