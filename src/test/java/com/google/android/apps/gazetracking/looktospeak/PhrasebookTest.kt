/*
 * Robolectric tests of the phrasebook screen inside MainActivity. open stores both sides' phrases,
 * launches the main screen, picks the phrasebook drawer item and lets 100 ms pass. list, field and
 * save look their views up again on every read, so they follow whichever screen is showing. stored
 * reads back what PhraseStore keeps in the activity's preferences. drag and finger send raw touch
 * sequences to the list, covering reordering and scrolling.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import unnamed.EdgeSide
import unnamed.EdgeSide.LEFT
import unnamed.EdgeSide.NONE
import unnamed.EdgeSide.RIGHT
import unnamed.PhraseStore
import unnamed.PhrasebookAdapter

@RunWith(RobolectricTestRunner::class)
class PhrasebookTest {
    private lateinit var main: MainActivity
    private val list get() = main.view<RecyclerView>(R.id.phrasebook_rv)
    private val field get() = main.view<EditText>(R.id.editText)
    private val save get() = main.view<View>(R.id.save)

    private fun open(left: List<String>, right: List<String> = emptyList()) {
        TestApp.storePhrases(left, right)
        main = TestApp.launchMain()
        main.onNavigationItemSelected(main.navView.menu.findItem(R.id.nav_item_phrasebook))
        idle(100)
    }

    /**
     * first() throws when no current child shows the text, so a bare row("...") call works as an
     * assertion that the row is on screen.
     */
    private fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.textView)?.text.toString() == text }

    private fun tap(view: View) = view.performClick().also { idle(100) }
    private fun stored(side: EdgeSide = LEFT) = PhraseStore(main.preferences).getPhrases(side)
    private fun menu(id: Int) = main.onMenuItemSelected(0, RoboMenuItem(id)).also { idle(100) }

    @Test
    fun addingAPhraseThroughTheEditScreenStoresIt() {
        open(listOf("Yes", "No"))
        tap(main.view(R.id.btn_add))
        assertFalse(save.isEnabled)
        "hello, friend".forEach { field.append("$it") }
        // Appending one character at a time fires the text watchers per keystroke, and only the
        // first letter ends up capitalised; the counter reads 13 because "Hello, friend" has 13
        // characters.
        assertEquals("Hello, friend", field.text.toString())
        assertEquals("13/100", main.view<TextView>(R.id.editTextLimit).text.toString())
        tap(save)
        assertEquals(listOf("Yes", "No", "Hello, friend"), stored())
        row("Hello, friend")
    }

    @Test
    fun rowsAreHeadersPhrasesAndFootersOfEachSide() {
        open(listOf("a", "b"), listOf("c", "d", "e"))
        val a = list.adapter as PhrasebookAdapter
        // With two left and three right phrases there are nine rows: a header (0), the left
        // phrases (1), a footer (3), then the same for the right side.
        assertEquals(listOf(0, 1, 1, 3, 0, 1, 1, 1, 3), (0 until a.itemCount).map { a.getItemViewType(it) })
        assertEquals(listOf(NONE, LEFT, LEFT, NONE, NONE, RIGHT, RIGHT, RIGHT, NONE), (0..8).map { a.sideOf(it) })
        // Left positions 1 and 2 map to phrase indexes 0 and 1 by dropping the header; right
        // positions 5 and 7 drop the left block's four rows and the right header, giving 0 and 2.
        assertEquals(listOf(0, 1, 0, 2), listOf(PhrasebookAdapter.toPhraseIndex(1), PhrasebookAdapter.toPhraseIndex(2), a.phraseIndexOf(5), a.phraseIndexOf(7)))
        assertEquals("Right side", (list.getChildAt(4) as TextView).text.toString())
        tap(list.getChildAt(8).findViewById(R.id.btn_add))
        field.append("f")
        tap(save)
        assertEquals(listOf("c", "d", "e", "F"), stored(RIGHT))
        a.leftPhrases = MutableList(10) { "p$it" }
        // Assigning leftPhrases on the adapter changes only the rows, not the store. With ten left
        // phrases, position 11 is the left footer, which now has type 4 rather than 3, while the
        // last row, the right footer, stays 3.
        assertEquals(listOf(4, 3), listOf(a.getItemViewType(11), a.getItemViewType(a.itemCount - 1)))
    }

    @Test
    fun editingReplacesInPlaceUpLeavesAndDeleteRemovesTheOriginal() {
        open(listOf("Yes", "No", "Maybe"))
        tap(row("No").findViewById(R.id.btn_edit))
        assertEquals("No", field.text.toString())
        field.setText("Nope")
        tap(save)
        assertEquals(listOf("Yes", "Nope", "Maybe"), stored())
        tap(row("Nope").findViewById(R.id.textView))
        field.setText("Nah")
        menu(android.R.id.home)
        assertEquals(listOf("Yes", "Nope", "Maybe"), stored())
        tap(row("Nope").findViewById(R.id.textView))
        field.setText("Nah")
        // Delete removes the stored original "Nope", even though the field was changed to "Nah"
        // before it.
        menu(R.id.delete)
        assertEquals(listOf("Yes", "Maybe"), stored())
        row("Maybe")
    }

    @Test
    fun saveIsEnabledOnlyForNonEmptyChangedText() {
        open(listOf("Yes"))
        tap(row("Yes").findViewById(R.id.textView))
        assertFalse(save.isEnabled)
        field.setText("Yes!")
        assertTrue(save.isEnabled)
        field.setText("Yes")
        assertFalse(save.isEnabled)
        field.setText("")
        assertFalse(save.isEnabled)
        field.append("n")
        assertEquals("N", field.text.toString())
    }

    @Test
    fun draggingAPhraseStoresItsSidesNewOrder() {
        open(listOf("Yes", "No"), listOf("A"))
        drag("No", "Yes")
        assertEquals(listOf("No", "Yes"), stored())
        // Dropping a left row on a right row changes neither side, so rows move only within their
        // own side.
        drag("Yes", "A")
        assertEquals(listOf("No", "Yes"), stored())
        assertEquals(listOf("A"), stored(RIGHT))
    }

    @Test
    fun aRowPastTheScreenIsReachedByASwipeAndDraggedOntoTheRowAbove() {
        open(List(10) { "A$it" }, List(10) { "B$it" })
        assertTrue(row("B9").top - list.scrollY >= list.height)
        // Each swipe presses at the bottom edge and moves up to y = 1, scrolling by almost the
        // list's height. The press is away from the drag handle, so no row is picked up. Three
        // swipes bring B9 into view.
        repeat(3) { finger(list.width / 2f, list.height - 1f, 1f) }
        drag("B9", "B8")
        assertEquals(List(8) { "B$it" } + listOf("B9", "B8"), stored(RIGHT))
    }

    private fun drag(from: String, to: String) {
        val handle = row(from).findViewById<View>(R.id.btn_drag)
        // The press lands 1 px inside the drag handle, converted to list coordinates by
        // subtracting the scroll, and the move ends at the vertical middle of the target row.
        finger(handle.left + 1f, row(from).top - list.scrollY + handle.top + 1f, row(to).let { it.top - list.scrollY + it.height / 2f })
    }

    /**
     * A single move carries the whole distance; the 100 ms idle lets the reorder and any store
     * finish before the next assertion.
     */
    private fun finger(x: Float, y: Float, y2: Float) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y2, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y2, 0))
        idle(100)
    }
}
