/*
 * Supplies the three onboarding pages to a ViewPager2: the tutorial at position 0, the setup
 * helper at 1 and practice at 2. Each page gets an arguments bundle holding in_onboarding set to
 * true, so every fragment receives that flag from the pager.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.apps.gazetracking.looktospeak.PracticeFragment;
import com.google.android.apps.gazetracking.looktospeak.SetupHelperFragment;
import com.google.android.apps.gazetracking.looktospeak.TutorialFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        String simpleName = OnboardingPagerAdapter.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        // Any position other than 0 and 1 falls through to the practice page, so only getItemCount
        // keeps the pager to three pages.
        if (i == 0) {
            Fragment tutorialFragment = new TutorialFragment();
            // The bundle is sized for the single in_onboarding entry it carries.
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("in_onboarding", true);
            tutorialFragment.setArguments(bundle);
            return tutorialFragment;
        } else if (i != 1) {
            Fragment practiceFragment = new PracticeFragment();
            Bundle bundle2 = new Bundle(1);
            bundle2.putBoolean("in_onboarding", true);
            practiceFragment.setArguments(bundle2);
            return practiceFragment;
        } else {
            Fragment setupHelperFragment = new SetupHelperFragment();
            Bundle bundle3 = new Bundle(1);
            bundle3.putBoolean("in_onboarding", true);
            setupHelperFragment.setArguments(bundle3);
            return setupHelperFragment;
        }
    }

    @Override
    public final int getItemCount() {
        // Must match the three branches of createFragment and the last-page position 2 that
        // OnboardingPageCallback checks.
        return 3;
    }

    public OnboardingPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
