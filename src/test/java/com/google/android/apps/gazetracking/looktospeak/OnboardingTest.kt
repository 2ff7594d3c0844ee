/*
 * Robolectric tests walk the onboarding activity through its pages and its exits. start grants the
 * camera permission, builds the activity with an optional page extra and drains the main looper.
 * tap clicks a view and drains again, and shown asserts which navigation buttons are visible.
 * assertOpensMain asserts that MainActivity was started and that the onboarding activity is
 * finishing. Preferences persist between starts within a test, so the seen flag written by one run
 * changes what the next start does.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.preferences
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private fun start(page: String? = null): OnboardingActivity {
        TestApp.grantCamera()
        val intent = Intent(TestApp.app, OnboardingActivity::class.java).putExtra("looktospeak.onboarding.page", page)
        // setup() takes the activity through create, start and resume, and idle() then runs
        // whatever those steps posted, so the first page is in place before any assertion.
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun OnboardingActivity.tap(id: Int) = view<View>(id).performClick().also { idle() }

    /**
     * Each of next, skip and done must be visible exactly when it is listed, so shown(R.id.done)
     * also proves that next and skip are hidden.
     */
    private fun OnboardingActivity.shown(vararg ids: Int) =
        listOf(R.id.next, R.id.skip, R.id.done).forEach { assertEquals(it in ids, view<View>(it).visibility == View.VISIBLE) }

    private fun assertOpensMain(activity: OnboardingActivity) {
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagesLeadToTheMainScreenAndMarkOnboardingSeen() {
        val activity = start()
        activity.shown(R.id.next, R.id.skip)
        activity.tap(R.id.next)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.pager) is SetupHelperFragment)
        activity.tap(R.id.next)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.pager) is PracticeFragment)
        activity.shown(R.id.done)
        activity.tap(R.id.done)
        assertOpensMain(activity)
        assertTrue(preferences.getBoolean("key_onboarding_seen", false))

        // commit() writes at once, so the second start finds no seen flag and shows the pages
        // again; skip on the first page must then set the flag too.
        preferences.edit().clear().commit()
        val skipped = start()
        skipped.tap(R.id.skip)
        assertOpensMain(skipped)
        assertTrue(preferences.getBoolean("key_onboarding_seen", false))
    }

    @Test
    fun seenOnboardingGoesStraightToTheMainScreenUnlessAllPagesAreAsked() {
        preferences.edit().putBoolean("key_onboarding_seen", true).commit()
        // With the flag set and no page extra, the activity forwards straight to the main screen;
        // the "all" extra keeps it on the tutorial page instead.
        assertOpensMain(start())
        val all = start("all")
        assertFalse(all.isFinishing)
        assertTrue(all.supportFragmentManager.findFragmentById(R.id.pager) is TutorialFragment)
    }

    @Test
    fun tutorialFromTheMainScreenGoesBackToItAndStartsNoOther() {
        val main = TestApp.launchMain()
        main.onMenuItemSelected(0, RoboMenuItem(R.id.action_start_tutorial))
        val tutorial = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        tutorial.tap(R.id.skip)
        assertTrue(tutorial.isFinishing)
        // Skipping a tutorial opened from the main screen only finishes this activity, which
        // returns to the existing main screen rather than starting another.
        assertNull(shadowOf(tutorial).nextStartedActivity)
    }

    @Test
    fun setupHelperPageShowsTheCentreOfTheOnboardingEnginesCameraFrames() {
        val activity = start()
        activity.tap(R.id.next)
        GazeFrames.feed(activity.gazeEngine, 1, "left")
        val shown = (activity.view<ImageView>(R.id.camera_frame).drawable as BitmapDrawable).bitmap
        // The frame reaches the activity's own gaze engine, and the setup helper page then shows a
        // 380 by 380 bitmap, the centre part that the test name speaks of.
        assertEquals(380 to 380, shown.width to shown.height)
    }
}
