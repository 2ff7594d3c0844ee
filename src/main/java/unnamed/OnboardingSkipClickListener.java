/*
 * Click handler for the onboarding skip button. It ends onboarding at once through
 * finishOnboarding, without moving through the remaining pages.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.OnboardingFragment;

public final class OnboardingSkipClickListener implements View.OnClickListener {
    final OnboardingFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.finishOnboarding();
    }

    public OnboardingSkipClickListener(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }
}
