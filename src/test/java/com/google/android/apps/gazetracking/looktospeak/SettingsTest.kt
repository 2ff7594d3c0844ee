/*
 * Robolectric tests of the settings screen and of the values stored from it. texts finds views in
 * the window by their text. summary and choose depend on a preference row whose title's parent
 * holds the summary at child 1 and, for the volume row, a SeekBar at child 2. choose clicks that
 * row, then picks an item by position in the list dialog it opens.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.app
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.preferences
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { idle() }

    /**
     * FIND_VIEWS_WITH_TEXT matches by case-insensitive containment, and callers take the first
     * match, so a title must not be contained in an earlier view's text.
     */
    private fun Activity.texts(text: String) = ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    private fun Activity.summary(title: String) = ((texts(title)[0].parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    private fun Activity.choose(title: String, item: Int) {
        (texts(title)[0].parent as View).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, 0L)
        idle()
    }

    @Test
    fun oneSnoozeStepChosenInSettingsShowsOneCircle() {
        TestApp.grantCamera()
        val mc = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mc.get().also { idle() }
        // The drawer listener is invoked directly, which starts SettingsActivity. Main is paused
        // and stopped as a real switch would do, and settings is built from the started intent.
        main.navView.listener.onNavigationItemSelected(main.navView.menu.findItem(R.id.nav_item_settings))
        mc.pause().stop()
        Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().choose("Steps to end snooze", 0)
        // The choice is made while main is stopped; the single circle asserted below shows that it
        // takes effect once main is back and a snooze starts.
        mc.restart().resume()
        main.view<View>(R.id.panel_top).performClick()
        idle(500)
        assertEquals(listOf(true, false, false), listOf(R.id.v_circ_step_1, R.id.v_circ_step_2, R.id.v_circ_step_3).map { main.view<View>(it).isShown })
    }

    @Test
    fun gazeLabelsMapToThresholds() {
        preferences.edit().putString("pref_key_gaze_left_speed", "Quick").putString("pref_key_gaze_up_speed", "Long")
            .putString("pref_key_gaze_right_speed", "Fast").putString("pref_key_gaze_up_distance", "Small")
            .putString("pref_key_gaze_left_distance", "Large").putString("pref_key_gaze_right_distance", "Far").apply()
        val c = SettingsStore(app, preferences).loadSettings()
        // Speed labels map to minimum event counts: Quick gives 2 (left), Long gives 25 (up) and
        // Fast gives 7 (right).
        assertEquals(listOf(2, 25, 7), listOf(c.minEventsLeft, c.minEventsUp, c.minEventsRight))
        // Distance labels map to angle cosines: Small gives -0.125 (up), Large gives 0.3 (left)
        // and Far gives -0.25 (right).
        assertEquals(listOf(-0.125f, 0.3f, -0.25f), listOf(c.minAngleCos.top, c.minAngleCos.left, c.minAngleCos.right))
    }

    @Test
    fun snoozeSummaryShowsStoredAndChosenLabel() {
        preferences.edit().putString("pref_key_snooze_steps_index", "1").apply()
        val s = settings()
        assertEquals("Two looks", s.summary("Steps to end snooze"))
        s.choose("Steps to end snooze", 0)
        // The summary follows the new choice at once: stored index "1" reads "Two looks", and item
        // 0 reads "One look".
        assertEquals("One look", s.summary("Steps to end snooze"))
    }

    @Test
    fun volumeSliderSetsMusicStream() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0)
        val bar = settings().texts("Sound volume")[0].let { (it.parent as ViewGroup).getChildAt(2) as SeekBar }
        assertEquals(listOf(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 3), listOf(bar.max, bar.progress))
        // Setting progress from code still reaches the change listener (with fromUser false), and
        // the music stream follows it.
        bar.progress = 5
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
