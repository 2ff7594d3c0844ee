/*
 * Robolectric tests of snooze mode on the main screen. snooze optionally stores a level index,
 * stores phrases, launches main and taps the top panel, waiting 500 ms. look passes each side
 * straight to the gaze engine's onSideSelected, 100 ms apart, as a gaze would. steps and arrows
 * read each visible step circle's ring colour and icon description. The tests cover the sequence,
 * wrong directions, the timeout, levels and cancelling.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.launchMain
import com.google.android.apps.gazetracking.looktospeak.TestApp.storePhrases
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DefaultSpeechController
import unnamed.EdgeSide
import unnamed.EdgeSide.LEFT
import unnamed.EdgeSide.RIGHT
import unnamed.EdgeSide.TOP

@RunWith(RobolectricTestRunner::class)
class SnoozeTest {
    private val circles = listOf(R.id.v_circ_step_1, R.id.v_circ_step_2, R.id.v_circ_step_3)

    private fun snooze(level: String? = null): MainActivity {
        level?.let { TestApp.preferences.edit().putString("pref_key_snooze_steps_index", it).apply() }
        storePhrases(listOf("Yes", "No", "Maybe"), listOf("Thank you"))
        return launchMain().apply { view<View>(R.id.panel_top).performClick(); idle(500) }
    }

    private fun MainActivity.look(vararg sides: EdgeSide) = sides.forEach { (gazeEngine as DefaultSpeechController).onSideSelected(it); idle(100) }

    /**
     * This is false both when the snooze text is hidden and when it has been removed from the
     * layout, which happens once snooze ends.
     */
    private fun MainActivity.snoozing() = findViewById<View>(R.id.tv_snooze)?.isShown == true

    private fun MainActivity.shown() = circles.map { view<View>(it) }.filter { it.isShown }

    // C completed, A active, I inactive: the ring's colour
    private fun MainActivity.steps() = shown().joinToString("") {
        // One filter is built per color_ring entry, in array order, and indexOf finds the ring's
        // filter by equality of colour and mode; its index 0, 1 or 2 picks the letter.
        val ring = resources.getIntArray(R.array.color_ring).map { c -> PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP) }
        "CAI"[ring.indexOf(it.findViewById<ImageView>(R.id.ring).colorFilter)].toString()
    }

    private fun MainActivity.arrows() = shown().map { it.findViewById<ImageView>(R.id.icon).contentDescription.toString() }

    @Test
    fun topTapSnoozesUntilLeftUpRight() {
        val a = snooze()
        assertEquals(true, a.snoozing())
        assertEquals("AII", a.steps())
        a.look(LEFT)
        assertEquals("CAI", a.steps())
        a.look(TOP, RIGHT)
        assertNull(a.findViewById(R.id.tv_snooze))
        assertEquals("Snooze", a.view<TextView>(R.id.panel_top_label_action).text)
    }

    @Test
    fun wrongDirectionKeepsProgress() {
        val a = snooze()
        // A right look before left is ignored without losing progress. Then left completes step
        // one, and right is ignored again because up comes next.
        a.look(RIGHT)
        assertEquals("AII", a.steps())
        a.look(LEFT, RIGHT)
        assertEquals("CAI", a.steps())
        a.look(TOP, RIGHT)
        assertEquals(false, a.snoozing())
    }

    @Test
    fun timerRestartsAfterEachStepAndResetsProgressAfter20s() {
        val a = snooze()
        a.look(LEFT)
        idle(15000)
        a.look(TOP)
        idle(15000)
        // Each completed step restarts the timer: 15 s after left, top still counts, and 15 s
        // after top the progress is kept.
        assertEquals("CCA", a.steps())
        idle(6000)
        // Another 6 s makes 21 s since the last step, past the 20 s limit, so progress falls back
        // to the first step.
        assertEquals("AII", a.steps())
    }

    @Test
    fun levelChoosesTheSteps() {
        val a = snooze("0")
        assertEquals(listOf("Look up"), a.arrows())
        (a.gazeEngine as DefaultSpeechController).run { onSideSelected(TOP); onSideSelected(TOP) }
        idle(100)
        assertEquals(false, a.snoozing())
        // The level is changed while main runs; the next snooze reads it and shows the left and
        // right steps.
        TestApp.preferences.edit().putString("pref_key_snooze_steps_index", "1").apply()
        a.view<View>(R.id.panel_top).performClick()
        idle(500)
        assertEquals(listOf("Look left", "Look right"), a.arrows())
        (a.view<View>(R.id.tv_snooze).parent as View).performClick()
        // Clicking the snooze text's parent ends snooze without completing the steps.
        idle(100)
        assertEquals(false, a.snoozing())
    }

    @Test
    fun topCancelsARunningSelectionInsteadOfSnoozing() {
        storePhrases(listOf("Yes", "No", "Maybe"), listOf("Thank you"))
        val a = launchMain()
        a.view<View>(R.id.left_touch_panel).performClick()
        idle(1000)
        // While the left selection runs, the top panel's label becomes Cancel, and tapping it
        // cancels the selection instead of snoozing, leaving all left phrases in place.
        assertEquals("Cancel", a.view<TextView>(R.id.panel_top_label_action).text)
        a.view<View>(R.id.panel_top).performClick()
        idle(1000)
        assertEquals(false, a.snoozing())
        assertEquals("Snooze", a.view<TextView>(R.id.panel_top_label_action).text)
        assertEquals(listOf("Yes", "No", "Maybe"), (a.directionListener as PhraseFragment).leftPhrases!!.items)
    }
}
