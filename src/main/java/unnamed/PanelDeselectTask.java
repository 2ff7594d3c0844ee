package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;

public final class PanelDeselectTask implements Runnable {
  final PhraseFragment fragment;

  @Override
  public final void run() {
    View panelTop = fragment.panelTop;
    if (panelTop == null) {
      blh.b("panelTop");
    }

    panelTop.setSelected(false);
    // The top panel is deselected first, and the follow-up work waits 100 ms on the fragment's
    // handler.
    fragment.getHandler().postDelayed(new PhraseSequenceTask(this), 100L);
  }

  public PanelDeselectTask(PhraseFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
