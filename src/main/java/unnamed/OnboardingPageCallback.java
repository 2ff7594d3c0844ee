/*
 * Page-change callback that keeps the onboarding buttons in step with the selected page of a
 * three-page pager. The last page, position 2, shows done and hides next and skip. Every other
 * page shows next and skip and hides done.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.gazetracking.looktospeak.OnboardingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageCallback extends ViewPager2.OnPageChangeCallback {
    final OnboardingFragment fragment;
    final View nextButton;
    final View doneButton;
    final View skipButton;

    @Override
    public final void onPageSelected(int position) {
        // Position 3 lies past the last page, so it ends onboarding at once and leaves the buttons
        // untouched.
        if (position == 3) {
            fragment.finishOnboarding();
            return;
        }
        // Example: position 1 makes notLastPage true, so next and skip are shown and done is
        // hidden.
        boolean notLastPage = position != 2;
        boolean lastPage = position == 2;
        View next = this.nextButton;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        ViewKt.setVisible(next, notLastPage);
        View done = this.doneButton;
        Intrinsics.checkNotNullExpressionValue(done, "done");
        ViewKt.setVisible(done, lastPage);
        View skip = this.skipButton;
        Intrinsics.checkNotNullExpressionValue(skip, "skip");
        ViewKt.setVisible(skip, notLastPage);
    }

    public OnboardingPageCallback(OnboardingFragment onboardingFragment, View nextButton, View doneButton, View skipButton) {
        super();
        this.fragment = onboardingFragment;
        this.nextButton = nextButton;
        this.doneButton = doneButton;
        this.skipButton = skipButton;
    }
}
