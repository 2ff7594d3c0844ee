/*
 * Click handler for the onboarding done button. It ends onboarding through the fragment's
 * finishOnboarding, the same call that the skip button and the page callback make.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.OnboardingFragment;

public final class OnboardingDoneClickListener implements View.OnClickListener {
    final OnboardingFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.finishOnboarding();
    }

    public OnboardingDoneClickListener(OnboardingFragment onboardingFragment) {
        this.fragment = onboardingFragment;
    }
}
