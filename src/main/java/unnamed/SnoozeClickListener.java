/*
 * Click listener that ends snooze by calling the fragment's finishSnooze, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.SnoozeFragment;

public final class SnoozeClickListener implements View.OnClickListener {
  final SnoozeFragment fragment;

  @Override
  public final void onClick(View view) {
    fragment.finishSnooze();
  }

  public SnoozeClickListener(SnoozeFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
