/*
 * Robolectric tests of MainActivity's navigation drawer, back key and eye-gaze snackbar. pick
 * opens the drawer and clicks an item by its title, and current reads the fragment held by the
 * navigation host's first child view, so each test can check which screen is in front.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.launchMain
import com.google.android.apps.gazetracking.looktospeak.TestApp.storePhrases
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private fun MainActivity.pick(title: String) {
        drawerLayout.openDrawer(Gravity.START)
        textView(navView, title)!!.performClick()
        idle(500)
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string; null if
     * there is none.
     */
    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The fragment in front is found by the id of the host's first child view, not by a tag.
     */
    private fun MainActivity.current() = supportFragmentManager.findFragmentById(view<View>(R.id.nav_host_fragment).let { (it as ViewGroup).getChildAt(0).id })

    @Test
    fun drawerLeadsToEachScreenAndMarksTheItem() {
        val a = launchMain()
        a.pick("Phrase book")
        assertTrue(a.current() is PhraseBookFragment)
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START))
        a.pick("Phrases")
        assertTrue(a.current() is PhraseFragment)
        assertTrue(a.navView.menu.findItem(R.id.nav_item_phrases).isChecked)
        a.pick("Settings")
        // Settings is its own activity: the drawer only starts it, and the test checks the started
        // intent's class.
        assertEquals(SettingsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun looksAndTapsAreIgnoredWhileTheDrawerIsOpen() {
        storePhrases(listOf("Yes", "No", "Maybe"))
        val a = launchMain()
        val left = a.view<RecyclerView>(R.id.left_rv)
        a.drawerLayout.openDrawer(Gravity.START)
        a.view<View>(R.id.left_touch_panel).performClick()
        idle(1000)
        // Three phrases give five children; a tap while the drawer is open leaves all five, and
        // one after it closes removes one.
        assertEquals(5, left.childCount)
        a.drawerLayout.closeDrawer(Gravity.START)
        a.view<View>(R.id.left_touch_panel).performClick()
        idle(1000)
        assertEquals(4, left.childCount)
    }

    @Test
    fun backLeavesASubScreenFirstAndTheAppLast() {
        val a = launchMain()
        a.pick("Phrase book")
        // onKeyUp is called directly; the first back leaves the phrase book for the phrases screen
        // without finishing the activity.
        a.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(a.current() is PhraseFragment)
        assertFalse(a.isFinishing)
        a.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // From the phrases screen, back finishes the activity.
        assertTrue(a.isFinishing)
    }

    @Test
    fun eyeGazeSnackbarShowsWhenEyesAreLostAndGoesWhenFound() {
        val a = launchMain()
        val root = a.window.decorView
        a.onEyeGaze(false)
        idle()
        assertNotNull(textView(root, a.getString(R.string.eyes_not_found)))
        // A second loss while the snackbar is up comes before its setup helper action is clicked;
        // the action opens SetupHelperFragment and removes the snackbar.
        a.onEyeGaze(false)
        idle()
        textView(root, a.getString(R.string.nav_setup_helper))!!.performClick()
        idle()
        assertTrue(a.current() is SetupHelperFragment)
        assertNull(textView(root, a.getString(R.string.eyes_not_found)))
        a.onEyeGaze(false)
        idle()
        // A loss followed by a find leaves no snackbar.
        a.onEyeGaze(true)
        idle()
        assertNull(textView(root, a.getString(R.string.eyes_not_found)))
    }
}
