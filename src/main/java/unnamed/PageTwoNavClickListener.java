/*
 * Click handler that runs the edit fragment's exit action with code 2, then pops the navigation
 * back stack. It differs from PageThreeNavClickListener only in that code.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PageTwoNavClickListener implements View.OnClickListener {
    final PhraseBookEditFragment fragment;

    @Override
    public final void onClick(View view) {
        Class<View> T = View.class;
        String simpleName = T.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        // The exit action runs before popBackStack is called, so it runs while this fragment is
        // still on the back stack.
        this.fragment.doExitAction(2);
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    public PageTwoNavClickListener(PhraseBookEditFragment phraseBookEditFragment) {
        this.fragment = phraseBookEditFragment;
    }
}
