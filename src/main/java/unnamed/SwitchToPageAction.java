package unnamed;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookEditFragment;

public final class SwitchToPageAction extends bli implements bkf {
    final PhraseBookEditFragment fragment;
    public SwitchToPageAction(PhraseBookEditFragment phraseBookEditFragment) {
        super(0);
        this.fragment = phraseBookEditFragment;
    }

    /**
     * Runs exit action 3 on the fragment, as PageThreeNavClickListener does, but without the nav
     * controller call.
     */
    @Override
    public final Object a() {
        PhraseBookEditFragment fragment = this.fragment;
        blh.c(PhraseBookEditFragment.class.getSimpleName(), "T::class.java.simpleName");
        fragment.doExitAction(3);
        return bit.a;
    }
}
