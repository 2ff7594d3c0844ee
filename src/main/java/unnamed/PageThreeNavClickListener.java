/*
 * Click handler that runs the edit fragment's exit action with code 3, then pops the navigation
 * back stack to leave the screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PageThreeNavClickListener implements View.OnClickListener {
    final PhraseBookEditFragment fragment;

    @Override
    public final void onClick(View view) {
        Class<View> T = View.class;
        String simpleName = T.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        // The exit action runs first, while the fragment is still on the back stack. popBackStack
        // is called only after it returns.
        this.fragment.doExitAction(3);
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    public PageThreeNavClickListener(PhraseBookEditFragment phraseBookEditFragment) {
        this.fragment = phraseBookEditFragment;
    }
}
