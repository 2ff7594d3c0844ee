/*
 * Click handler that forwards EdgeSide.TOP to the non-gaze input listener returned by
 * MainActivity. A tap selects the top the same way the left and right handlers select their sides.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopActionClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Class<MainActivity> T = MainActivity.class;
        String simpleName = T.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        this.activity.getNonGazeInputListener().onSideSelected(EdgeSide.TOP);
    }

    public TopActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
