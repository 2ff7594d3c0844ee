/*
 * Robolectric tests of the phrase board: taps on the side panels narrow the stored phrase lists
 * until one is spoken, the adapter's split index and row count, the board with no phrases, and
 * phrase lists surviving storage and decoding. Each test stores phrases through TestApp before
 * launching MainActivity and lets the main looper run after every tap.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.provider.Settings
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.launchMain
import com.google.android.apps.gazetracking.looktospeak.TestApp.storePhrases
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EdgeSide
import unnamed.PhraseListAdapter
import unnamed.PhraseStore
import unnamed.PhraseStrings
import unnamed.SettingsStore
import unnamed.SpeakFragment

@RunWith(RobolectricTestRunner::class)
class BoardTest {
    private val left = listOf("Yes", "No", "Maybe")
    private val right = listOf("Thank you", "Hello, friend")

    private fun MainActivity.shown(id: Int): List<String> {
        // Child 0 is skipped and children that are not TextViews are dropped, so only phrase text
        // is compared.
        val rv = view<RecyclerView>(id)
        return (1 until rv.childCount).mapNotNull { (rv.getChildAt(it) as? TextView)?.text?.toString() }
    }

    /**
     * Returns performClick's result, false when the panel has no click listener, after letting
     * 1000 ms pass by default.
     */
    private fun MainActivity.tap(id: Int, ms: Long = 1000) = view<View>(id).performClick().also { idle(ms) }

    @Test
    fun tapsHalveTheListUntilTheLastPhraseIsSpoken() {
        storePhrases(left, right)
        // The speech rate is pinned so that speakDuration for "Yes" can be checked against 0.12.
        Settings.Secure.putInt(TestApp.app.contentResolver, Settings.Secure.TTS_DEFAULT_RATE, 200)
        val a = launchMain()
        a.tap(R.id.left_touch_panel)
        assertEquals(listOf("Yes", "No") to listOf("Maybe"), a.shown(R.id.left_rv) to a.shown(R.id.right_rv))
        // The second tap leaves Yes alone on the left, and the third picks it, showing it in
        // tv_speak.
        a.tap(R.id.left_touch_panel)
        a.tap(R.id.left_touch_panel)
        assertEquals("Yes", a.view<TextView>(R.id.tv_speak).text.toString())
        assertEquals(0.12F, a.supportFragmentManager.fragments.filterIsInstance<SpeakFragment>().single().speakDuration, 0.001F)
        // The text reaches the engine only once it is ready and another 500 ms have passed.
        val tts = TestApp.speechEngineReady()
        idle(500)
        assertEquals(listOf("Yes"), shadowOf(tts).spokenTextList)
        idle(2000)
        // Two seconds later the speak view is gone and both lists are back as stored.
        assertNull(a.findViewById(R.id.tv_speak))
        assertEquals(left to right, a.shown(R.id.left_rv) to a.shown(R.id.right_rv))
        assertEquals("Snooze", a.view<TextView>(R.id.panel_top_label_action).text)
    }

    @Test
    fun splitIndexAndRowCount() {
        // With 4 or 5 phrases the split index is n - 1 and the row count n + 2; with 0 or 1 the
        // index is -1 and the count n + 1.
        for ((n, split, rows) in listOf(Triple(0, -1, 1), Triple(1, -1, 2), Triple(4, 3, 6), Triple(5, 4, 7))) {
            val adapter = PhraseListAdapter("h", 0, MutableList(n) { "p$it" })
            assertEquals(split to rows, adapter.splitIndex to adapter.itemCount)
        }
    }

    @Test
    fun fivePhrasesHalveIntoThreeAndTwo() {
        storePhrases(listOf("a", "b", "c", "d", "e"), listOf("z"))
        val a = launchMain()
        a.tap(R.id.left_touch_panel)
        // Five phrases split with the odd one on the left: a, b and c stay, d and e move right.
        assertEquals(listOf("a", "b", "c") to listOf("d", "e"), a.shown(R.id.left_rv) to a.shown(R.id.right_rv))
    }

    @Test
    fun cancelledSequenceRestoresItsEndLists() {
        storePhrases(left, right)
        val a = launchMain()
        // Only 360 ms pass, so the right list is still empty when the cancel arrives.
        a.tap(R.id.left_touch_panel, 360)
        assertEquals(emptyList<String>(), a.shown(R.id.right_rv))
        val f = a.directionListener as PhraseFragment
        // Cancelling jumps to the lists the sequence was heading for and deselects the left list.
        f.phraseUISequenceHandler.cancel(f.leftPhrases, f.rightPhrases, f.rvLeft, f.rvRight)
        idle(1000)
        assertEquals(listOf("Yes", "No") to listOf("Maybe"), a.shown(R.id.left_rv) to a.shown(R.id.right_rv))
        assertFalse(f.rvLeft.isSelected)
    }

    @Test
    fun noPhrasesShowTheEmptyViewAndOnlyTopReacts() {
        storePhrases(emptyList())
        val a = launchMain()
        assertEquals(View.VISIBLE, a.view<View>(R.id.tv_empty).visibility)
        // Neither side panel takes a click with no phrases, while the top panel still opens the
        // snooze view.
        assertFalse(a.tap(R.id.left_touch_panel) || a.tap(R.id.right_touch_panel))
        a.tap(R.id.panel_top)
        assertEquals(true, a.findViewById<View>(R.id.tv_snooze)?.isShown)
    }

    @Test
    fun phraseEncodingRoundTrip() {
        // A comma inside a phrase and surrounding spaces survive storing and reading back;
        // appendPhrase keeps the comma of the earlier phrase, and an empty string decodes to no
        // phrases.
        val phrases = listOf("Hello, friend", " a , b ")
        storePhrases(phrases)
        val store = PhraseStore(SettingsStore(TestApp.app, TestApp.preferences))
        assertEquals(phrases, store.getPhrases(EdgeSide.LEFT))
        store.setPhrases(mutableListOf("x, y"), EdgeSide.RIGHT)
        assertEquals(listOf("x, y", "Hi, you"), PhraseStrings.decode(PhraseStrings.appendPhrase(TestApp.preferences.getString("key_right_phrases", "")!!, "Hi, you")))
        assertEquals(emptyList<String>(), PhraseStrings.decode(""))
    }
}
