/*
 * A click navigates to the setupHelperFragment destination, going through bbe.e with the
 * MainActivity this listener was built with.
 */
package unnamed;

import android.view.View;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.MainActivity;

public final class EngineCallback implements SetupHelperActionListener {
    final MainActivity activity;

    @Override
    public final void onClick(View view) {
        bbe.e(activity).navigate(R.id.setupHelperFragment);
    }

    public EngineCallback(MainActivity activity) {
        this.activity = activity;
    }
}
