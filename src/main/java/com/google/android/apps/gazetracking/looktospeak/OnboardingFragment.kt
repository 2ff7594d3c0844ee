/*
 * Builds the onboarding pager with its buttons and ends the onboarding. onCreateView connects a
 * ViewPager2 to OnboardingPagerAdapter and registers OnboardingPageCallback with the Next, Done
 * and Skip views. Next gets NextPageClickListener on the pager, and Skip and Done get listeners
 * that hold this fragment. finishOnboarding first records the onboarding as seen, then starts
 * MainActivity only when the intent has no page extra, and always finishes the activity.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.androidexperiments.looktospeak.R
import unnamed.NextPageClickListener
import unnamed.OnboardingDoneClickListener
import unnamed.OnboardingPageCallback
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingSkipClickListener
import unnamed.SettingsStore

/**
 * The onboarding pages with their Next, Skip and Done buttons.
 */
class OnboardingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_onboarding, container, false)
        val pager = rootView.findViewById<ViewPager2>(R.id.pager)
        val next = rootView.findViewById<View>(R.id.next)
        val done = rootView.findViewById<View>(R.id.done)
        val skip = rootView.findViewById<View>(R.id.skip)
        pager.registerOnPageChangeCallback(OnboardingPageCallback(this, next, done, skip))
        pager.setAdapter(OnboardingPagerAdapter(requireActivity()))
        next.setOnClickListener(NextPageClickListener(pager))
        skip.setOnClickListener(OnboardingSkipClickListener(this))
        done.setOnClickListener(OnboardingDoneClickListener(this))
        return rootView
    }

    fun finishOnboarding() {
        val activity = requireActivity()
        // The flag is stored before the activity finishes, through SettingsStore on the same
        // default shared preferences that OnboardingActivity reads its seen flag from.
        SettingsStore(activity, PreferenceManager.getDefaultSharedPreferences(activity)).markOnboardingSeen()
        // A tutorial opened from the main screen goes back to it; the first onboarding opens it.
        if (activity.intent.getStringExtra("looktospeak.onboarding.page") == null) {
            startActivity(Intent(activity, MainActivity::class.java))
        }
        // The activity finishes on both paths, so Back from MainActivity does not return to the
        // onboarding.
        activity.finish()
    }
}
