/*
 * First step of a delayed chain: it deselects the fragment's top panel, then 100 ms later runs
 * PhraseSequenceTask.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PanelDeselectTask implements Runnable {
  final PhraseFragment fragment;

  @Override
  public final void run() {
    View panelTop = fragment.panelTop;
    if (panelTop == null) {
      Intrinsics.throwUninitializedPropertyAccessException("panelTop");
    }

    panelTop.setSelected(false);
    fragment.getHandler().postDelayed(new PhraseSequenceTask(this), 100L);
  }

  public PanelDeselectTask(PhraseFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
