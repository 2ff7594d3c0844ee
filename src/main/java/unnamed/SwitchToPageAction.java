/*
 * Zero-argument action that runs the edit fragment's exit action with code 3 and returns Unit.
 * Unlike PageThreeNavClickListener, it does not pop the back stack and leaves navigation as it is.
 */
package unnamed;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchToPageAction extends Lambda implements Function0 {
    final PhraseBookEditFragment fragment;
    public SwitchToPageAction(PhraseBookEditFragment phraseBookEditFragment) {
        super(0);
        this.fragment = phraseBookEditFragment;
    }

    @Override
    public final Object invoke() {
        PhraseBookEditFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(PhraseBookEditFragment.class.getSimpleName(), "T::class.java.simpleName");
        fragment.doExitAction(3);
        return Unit.INSTANCE;
    }
}
