/*
 * Shows two phrase lists loaded from PhraseStore and narrows them by gaze edge events that
 * MainActivity forwards through onEdgeChanged. Looking left or right runs swapPhrases on that
 * side's list: a short list gets its first item spoken, and a longer one is halved, with the first
 * half kept in the looked-at list and the second half moved to the other list. The steps run as
 * timed actions on a SequenceScheduler, which is cancelled before each new sequence and on pause.
 * snoozeCancels and interactive are shared state: swapping sets snoozeCancels, refresh clears it,
 * and an empty store turns interactive off.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import kotlin.math.ceil
import unnamed.ActionSequenceBuilder
import unnamed.BaseFragment
import unnamed.ClearItemsAction
import unnamed.EdgeListener
import unnamed.EdgeSide
import unnamed.EnableSpeakModeAction
import unnamed.PanelDeselectTask
import unnamed.PhraseListAdapter
import unnamed.PhraseStore
import unnamed.ReplaceItemsAction
import unnamed.ResetBothListsAction
import unnamed.SequenceScheduler
import unnamed.SplitItemsAction
import unnamed.SpeakScreenAction
import unnamed.TimedAction
import unnamed.ViewLifecycleCallbacks
import unnamed.DividerDecoration

// Shows two lists of phrases, left-aligned on the left and right-aligned on the right
open class PhraseFragment : BaseFragment(), EdgeListener, ViewLifecycleCallbacks {
    lateinit var rvLeft: RecyclerView
    lateinit var rvRight: RecyclerView
    private var imgEmpty: View? = null
    private var tvEmpty: View? = null
    lateinit var panelTop: View
    private lateinit var panelLeft: View
    private lateinit var panelRight: View
    lateinit var dataStore: PhraseStore
    lateinit var phraseUISequenceHandler: SequenceScheduler
    var leftPhrases: PhraseListAdapter? = null
    var rightPhrases: PhraseListAdapter? = null
    /**
     * When false, LEFT and RIGHT edge events are ignored; TOP is still handled.
     */
    @JvmField var interactive: Boolean = true
    lateinit var handler: Handler
    /**
     * Also switches the top panel label between cancel and snooze through setSnoozeCancels.
     */
    @JvmField var snoozeCancels: Boolean = false

    private fun swapPhrases(view: RecyclerView, tappedList: PhraseListAdapter?, otherList: PhraseListAdapter?) {
        (activity as MainActivity?)?.setGazeActionEnabled(false)
        setSnoozeCancels(true)
        tappedList?.let {
            if (it.items.isEmpty()) {
                (activity as MainActivity?)?.setGazeActionEnabled(true)
                return
            }
            // Stops any sequence still running so two sequences never edit the adapters at once.
            phraseUISequenceHandler.cancel(leftPhrases, rightPhrases, rvLeft, rvRight)
            // The list is spoken once its adapter itemCount drops to 2, or to 3 when hasSplit() is
            // true.
            var expectedType = if(tappedList.hasSplit()) 3 else 2

            if (it.itemCount == expectedType) {
                val fullSentence = it.items.first()
                val actions = ActionSequenceBuilder().apply {
                    addSelectionAction(view, true, 100L)
                    addSelectionAction(view, false, 200L)
                    completionAction = SpeakScreenAction(fullSentence, this@PhraseFragment)
                }.build(it.items, emptyList<String>())
                phraseUISequenceHandler.start(actions)
            } else {
                // Rounds up so the looked-at list keeps the extra item, e.g. 5 items give halves
                // of 3 and 2, and 1 item gives 1 and 0.
                val firstHalf = it.items.subList(0, ceil(it.items.size / 2.0f).toInt())
                val secondHalf = it.items.subList(firstHalf.size, it.items.size)
                // subList returns views of items, so both halves are copied before the actions
                // below clear, split and replace list contents.
                val finalLists = Pair(arrayListOf(*firstHalf.toTypedArray()), arrayListOf(*secondHalf.toTypedArray()))

                val actions = ActionSequenceBuilder().apply {
                    addSelectionAction(view, true, 100L)
                    addSelectionAction(view, false, 200L)
                    // Each step waits 50 ms after the previous one: clear the other list, split
                    // the looked-at one, fill the other with the second half, then reset both.
                    actions.add(TimedAction(ClearItemsAction(otherList), 50L))
                    actions.add(TimedAction(SplitItemsAction(tappedList), 50L))
                    actions.add(TimedAction(ReplaceItemsAction(otherList, finalLists.second), 50L))
                    actions.add(TimedAction(ResetBothListsAction(tappedList, otherList), 50L))
                    completionAction = EnableSpeakModeAction(this@PhraseFragment)
                }.build(finalLists.first, finalLists.second)
                phraseUISequenceHandler.start(actions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).directionListener = this
        refresh()
    }

    /**
     * dataStore must already be set, which onAttach does before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        handler = Handler(Looper.getMainLooper())
        val rootView = inflater.inflate(R.layout.fragment_phrase, container, false)
        rootView.findViewById<View>(R.id.directions_badge).clipToOutline = true
        rvLeft = rootView.findViewById(R.id.left_rv)
        rvRight = rootView.findViewById(R.id.right_rv)
        imgEmpty = rootView.findViewById(R.id.img_empty)
        tvEmpty = rootView.findViewById(R.id.tv_empty)
        panelTop = rootView.findViewById(R.id.panel_top)
        panelLeft = rootView.findViewById(R.id.left_touch_panel)
        panelRight = rootView.findViewById(R.id.right_touch_panel)
        val phrases = dataStore.phrases()
        // An existing adapter is reused when the view is recreated, so the list keeps its narrowed
        // items until refresh reloads them.
        leftPhrases = leftPhrases ?: PhraseListAdapter(getString(R.string.left_phrase_header), Gravity.START or Gravity.LEFT, ArrayList(phrases.first))
        rvLeft.addItemDecoration(DividerDecoration(rvLeft.context))
        rvLeft.adapter = leftPhrases
        rightPhrases = rightPhrases ?: PhraseListAdapter(getString(R.string.right_phrase_header), Gravity.END or Gravity.RIGHT, ArrayList(phrases.second))
        rvRight.addItemDecoration(DividerDecoration(rvRight.context))
        rvRight.adapter = rightPhrases
        // Created with each new view; onPause relies on it existing.
        phraseUISequenceHandler = SequenceScheduler(Handler(Looper.getMainLooper()))
        return rootView
    }

    /**
     * Reloads both lists from the store, undoing any narrowing, and updates the empty state.
     */
    fun refresh() {
        setSnoozeCancels(false)
        val phrases = dataStore.phrases()
        leftPhrases?.replaceItems(ArrayList(phrases.first))
        rightPhrases?.replaceItems(ArrayList(phrases.second))

        // With both lists empty, only the top panel gets listeners and edge selection is turned
        // off.
        if (imgEmpty != null && tvEmpty != null) {
            val emptyViewVisible = dataStore.phrases().let { it.first.isEmpty() && it.second.isEmpty() }
            imgEmpty!!.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE
            tvEmpty!!.visibility = imgEmpty!!.visibility
            if (emptyViewVisible) {
                interactive = false
                (activity as MainActivity).setButtonListeners(panelTop, null, null)
            } else {
                interactive = true
                (activity as MainActivity).setButtonListeners(panelTop, panelLeft, panelRight)
            }
        }
    }

    fun setSnoozeCancels(cancels: Boolean) {
        "setSnoozeCancels(cancels= $cancels)".loge()
        this.snoozeCancels = cancels
        // Before the view exists, only the flag changes.
        view?.findViewById<TextView>(R.id.panel_top_label_action)?.text = getString(if (cancels) R.string.label_cancel else R.string.snooze)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be a MainActivity, or the cast throws.
        dataStore = PhraseStore((context as MainActivity).preferences)
        activity?.directionRegistry?.register(this)
    }

    override fun onPause() {
        super.onPause()
        // Resets interactive and stops any running sequence so it doesn't continue while the
        // fragment is paused.
        interactive = true
        phraseUISequenceHandler.cancel(leftPhrases, rightPhrases, rvLeft, rvRight)
    }

    override fun onEdgeChanged(direction: EdgeSide) {
        "onDirection(direction=$direction, snoozeCancels=$snoozeCancels)".loge()
        when (direction) {
            EdgeSide.TOP -> {
                (requireActivity() as MainActivity).releaseSounds()
                // The top panel is highlighted, and PanelDeselectTask is posted to run 200 ms
                // later.
                panelTop.isSelected = true
                handler.postDelayed(PanelDeselectTask(this), 200L)
            }
            EdgeSide.LEFT -> if (interactive) {
                (requireActivity() as MainActivity).releaseSounds()
                // The looked-at list is the one narrowed; the other list receives its second half.
                swapPhrases(rvLeft, leftPhrases!!, rightPhrases!!)
            }
            EdgeSide.RIGHT -> if (interactive) {
                (requireActivity() as MainActivity).releaseSounds()
                swapPhrases(rvRight, rightPhrases!!, leftPhrases!!)
            }
            else -> {
                // do nothing
            }
        }
    }
}
