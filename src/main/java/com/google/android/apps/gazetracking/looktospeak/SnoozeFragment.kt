/*
 * Ends snoozing only after the user looks in each direction of a fixed sequence; the sequence has
 * one to three steps, chosen by a stored preference. onResume reads that preference, which resets
 * progress to the first step, then tints the status bar and draws the step circles. onEdgeChanged
 * advances stepIndex on each matching direction, plays sounds, restarts the countdown timer
 * between steps and pops the back stack after the last step. The timer is cancelled on stop, on
 * finishing and whenever preferences are reread, and onPause restores the default status bar
 * color.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.androidexperiments.looktospeak.R
import unnamed.BaseFragment
import unnamed.SettingsStore
import unnamed.SnoozeClickListener
import unnamed.SnoozeCountDownTimer
import unnamed.ValueListener
import unnamed.EdgeListener
import unnamed.EdgeSide

/**
 * Waits for the user to look in the shown directions to end snoozing
 */
class SnoozeFragment : BaseFragment(), EdgeListener {
    private lateinit var viewInstructions: TextView
    private lateinit var viewCircles: Array<View>
    private lateinit var statusBarController: ValueListener
    lateinit var preferences: SettingsStore
    /**
     * Number of steps completed so far; it equals the sequence length once snoozing is finished.
     */
    private var stepIndex: Int = 0
    private val timer = SnoozeCountDownTimer(this)
    private lateinit var filterColorRing: IntArray
    private lateinit var filterColorContent: IntArray
    private lateinit var filterColorIcon: IntArray
    /**
     * Index into stepDirections; it must be 0, 1 or 2, or the array lookups throw.
     */
    private var snoozeLevel = 2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        preferences = (context as MainActivity).preferences
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).directionListener = this
        statusBarController.onValue(requireContext().getColor(R.color.statusbar_bg_snooze))
        readPreferences()
        updateStepViews()
    }

    override fun onStop() {
        super.onStop()
        timer.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val rootView = inflater.inflate(R.layout.fragment_snooze, container, false)
        val context = requireContext()

        rootView.setOnClickListener(SnoozeClickListener(this))
        statusBarController = activity as ValueListener
        statusBarController.onValue(context.getColor(R.color.statusbar_bg_snooze))
        viewInstructions = rootView.findViewById(R.id.tv_snooze)
        viewCircles = arrayOf(rootView.findViewById(R.id.v_circ_step_1), rootView.findViewById(R.id.v_circ_step_2), rootView.findViewById(R.id.v_circ_step_3))

        val resources = context.resources
        filterColorRing = resources.getIntArray(R.array.color_ring)
        filterColorContent = resources.getIntArray(R.array.color_content)
        filterColorIcon = resources.getIntArray(R.array.color_icon)

        return rootView
    }

    fun readPreferences() {
        // Set up the snooze steps based on preferences
        val defaultSnoozeLevel = preferences.context.getString(R.string.snooze_steps_index_default)
        val snoozeLevelString = preferences.preferences.getString(preferences.context.getString(R.string.pref_key_snooze_steps_index), defaultSnoozeLevel)
        // Throws NumberFormatException if the stored value isn't a number.
        snoozeLevel = Integer.parseInt(snoozeLevelString ?: defaultSnoozeLevel)
        // Progress restarts at the first step on every resume.
        stepIndex = 0
        timer.cancel()
    }

    // End snoozing
    fun finishSnooze() {
        timer.cancel()
        // Returns to the previous fragment on the back stack.
        activity?.supportFragmentManager?.popBackStack()
    }

    // Update the image and text views with the appropriate step
    fun updateStepViews() {
        val stepDirections = stepDirections[snoozeLevel]
        // Levels 0 and 1 have their own texts; every other level uses the third.
        viewInstructions.text = getString(when (snoozeLevel) {
            0 -> R.string.txt_unsnooze_1
            1 -> R.string.txt_unsnooze_2
            else -> R.string.txt_unsnooze_3
        })

        // Three circles exist; those past the level's step count are hidden, e.g. level 1 shows
        // two circles.
        viewCircles.forEachIndexed { i, view ->
            if (i < stepDirections.size) {
                view.visibility = View.VISIBLE
                val icon = view.findViewById<ImageView>(R.id.icon)
                icon.setImageResource(when (stepDirections[i]) {
                    EdgeSide.LEFT -> R.drawable.ic_arrow_left
                    EdgeSide.RIGHT -> R.drawable.ic_arrow_right
                    else -> R.drawable.ic_arrow_up
                })
                icon.contentDescription = getString(when (stepDirections[i]) {
                    EdgeSide.LEFT -> R.string.unsnooze_look_left
                    EdgeSide.RIGHT -> R.string.unsnooze_look_right
                    else -> R.string.unsnooze_look_up
                })
                // With level 2 at stepIndex 1, the circles read COMPLETED, ACTIVE, INACTIVE.
                val state = if (i < stepIndex) {
                    StepState.COMPLETED
                } else if (i == stepIndex) {
                    StepState.ACTIVE
                } else {
                    StepState.INACTIVE
                }
                // Each color array must hold at least three entries, in StepState order.
                view.findViewById<ImageView>(R.id.ring).setColorFilter(filterColorRing[state.ordinal])
                view.findViewById<ImageView>(R.id.content).setColorFilter(filterColorContent[state.ordinal])
                view.findViewById<ImageView>(R.id.icon).setColorFilter(filterColorIcon[state.ordinal])
            } else {
                view.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Restores the default status bar color that was replaced in onResume.
        statusBarController.onValue(requireContext().getColor(R.color.statusbar_default))
    }

    override fun onEdgeChanged(direction: EdgeSide) {
        "onDirection(direction=$direction)".loge()
        // Events are dropped while the fragment isn't attached to a MainActivity.
        val activity = (activity as MainActivity?) ?: return

        val stepDirections = stepDirections[snoozeLevel]
        // Events after the last step find the snooze already finished.
        if (stepIndex == stepDirections.size) return
        // A wrong direction doesn't reset progress; the user keeps the steps already done.
        if (direction != stepDirections[stepIndex]) {
            // The error sound only plays once at least one step was done
            if (stepIndex > 0) {
                activity.soundManager.let {
                    if (it.enabled) it.soundPool?.play(it.loSoundId!!, 1f, 1f, 0, 0, 1f)
                    else null
                }
            }
        } else {
            // For level 1, LEFT makes stepIndex 1 and restarts the timer; RIGHT then makes it 2,
            // which equals the size, so snoozing ends.
            stepIndex++
            if (stepIndex == stepDirections.size) {
                activity.soundManager.let {
                    if (it.enabled) it.soundPool?.play(it.hiSoundId!!, 1f, 1f, 0, 0, 1f)
                    else null
                }
                finishSnooze()
            } else {
                activity.releaseSounds()
                timer.cancel()
                // The countdown restarts after every correct step except the last.
                timer.start()
                updateStepViews()
            }
        }
    }

    // Progress of a single unsnooze step, indexes the filter color arrays
    private enum class StepState { COMPLETED, ACTIVE, INACTIVE }

    companion object {
        /**
         * Rows are indexed by snoozeLevel: level 0 is up only, level 1 is left then right, and
         * level 2 is left, up, right.
         */
        private val stepDirections = arrayOf(
                arrayOf(EdgeSide.TOP),
                arrayOf(EdgeSide.LEFT, EdgeSide.RIGHT),
                arrayOf(EdgeSide.LEFT, EdgeSide.TOP, EdgeSide.RIGHT))
    }
}
