/*
 * Lets the user add a phrase or edit one stored for a gaze direction. onCreate reads the
 * arguments: a missing original phrase means add mode, and a direction is required. onCreateView
 * prefills the text and offers the delete menu only when editing. It also wires save and cancel
 * and registers SwitchToPageAction with the activity so the toolbar Up runs it; onDestroyView
 * clears that again. doExitAction chooses between storing the typed text and rewriting the
 * original through savePhrase, which updates the phrase store or the preference string for the
 * direction.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.androidexperiments.looktospeak.R
import unnamed.AppCompatActivity
import unnamed.BaseFragment
import unnamed.EdgeSide
import unnamed.OnboardingCallbacks
import unnamed.PageThreeNavClickListener
import unnamed.PageTwoNavClickListener
import unnamed.PhraseBookTextWatcher
import unnamed.PhraseStore
import unnamed.PhraseStrings
import unnamed.SwitchToPageAction

class PhraseBookEditFragment : BaseFragment() {

    lateinit var inputText: EditText
    private val textWatcher: TextWatcher = PhraseBookTextWatcher(this)
    private lateinit var cancelBtn: View
    lateinit var saveBtn: View
    private lateinit var editTextCounter:TextView
    /**
     * Null means add mode; otherwise it holds the phrase being edited. It also decides the toolbar
     * title and whether the delete menu appears.
     */
    var originalPhrase: String? = null
    private var maxCharacters: Int = 0
    lateinit var dataStore: PhraseStore
    private lateinit var direction: EdgeSide


    override fun onResume() {
        super.onResume()
        inputText.requestFocus()
        inputText.addTextChangedListener(textWatcher)
        val inputMethodManager = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onPause() {
        super.onPause()
        inputText.removeTextChangedListener(textWatcher)
    }

    /**
     * Fills the counter string with the current length and maxCharacters. For example, an edit
     * opened on a 12-character phrase shows 12 against the limit read from resources.
     */
    fun updateCounter(newLength: Int) {
        editTextCounter.setText(
            resources.getString(R.string.edit_phrase_counter,
                newLength, maxCharacters)
        )
    }

    /**
     * Exit actions for the PhraseBookEditFragment.
     */
    object ExitActions {
        val CANCEL = 1
        val SAVE = 2
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Delete is offered only when editing an existing phrase, and setHasOptionsMenu is
        // likewise called only then.
        if (originalPhrase != null) inflater.inflate(R.menu.delete_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            val phraseToDelete =
                if (saveBtn.isEnabled) originalPhrase else inputText.text.toString()
            if (phraseToDelete != null) {
                dataStore.removePhrase(phraseToDelete, direction)
            }
            // Leaves the screen whether or not anything was removed.
            NavHostFragment.findNavController(this).popBackStack()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflate the layout for this fragment
        val root: View = inflater
            .inflate(
                R.layout.fragment_edit_phrasebook,
                container,
                false
            )
        (requireActivity() as OnboardingCallbacks).setOnDone(SwitchToPageAction(this))


        with(requireActivity() as AppCompatActivity) {
            this.supportActionBar?.run{
                setTitle(if (originalPhrase == null)
                    getString(R.string.title_phrasebook_add)
                else
                    getString(R.string.title_phrasebook_edit))
            }
        }

            inputText = root.findViewById(R.id.editText)

        if (originalPhrase != null) {
            inputText.setText(originalPhrase)
            setHasOptionsMenu(true)
        }
        cancelBtn = root.findViewById<View>(R.id.cancel)
        saveBtn = root.findViewById(R.id.save)
        // Save starts disabled, and nothing in this method enables it.
        saveBtn.setEnabled(false)
        saveBtn.setOnClickListener(PageTwoNavClickListener(this))
        cancelBtn.setOnClickListener(PageThreeNavClickListener(this))
        editTextCounter = root.findViewById(R.id.editTextLimit)
        // The counter starts at the prefilled phrase length, or at 0 in add mode.
        updateCounter(if (originalPhrase != null) originalPhrase!!.length else 0)

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataStore = PhraseStore((requireActivity() as MainActivity).preferences)
        originalPhrase = arguments?.getString(Argument.ORIGINAL_PHRASE)
        // The direction argument is required: a missing or null value throws here.
        direction = (arguments?.getSerializable(Argument.DIRECTION) as EdgeSide?)!!
        maxCharacters = resources.getInteger(R.integer.phrase_max_characters)
        val phraseMessage = "originalPhrase ${originalPhrase}"
        val directionMessage = "direction ${direction.name}"
    }

    override fun onStop() {
        super.onStop()
        if (inputText.hasFocus()) {
            val imm = requireContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_IMPLICIT_ONLY matches the SHOW_IMPLICIT request made in onResume, so a keyboard
            // the user opened explicitly stays open.
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as OnboardingCallbacks).dismiss()
    }

    private fun restorePhrase() {
        val message = "restorePhrase() originalPhrase: ${originalPhrase}"
        // Acts only when editing and the text differs from the original. It passes originalPhrase
        // to savePhrase, which writes it back at its own index in the stored list.
        if (originalPhrase != null && inputText.text.toString() != originalPhrase) savePhrase(
            originalPhrase!!
        )
    }

    fun doExitAction(exitAction: Int) {
        val message = "doExitAction() exitAction ${if (exitAction == ExitActions.SAVE) "SAVE" else "CANCEL"}"
        // SAVE stores the typed text; any other value, CANCEL included, goes to restorePhrase.
        when (exitAction) {

            ExitActions.SAVE -> savePhrase(inputText.text.toString())
            else -> restorePhrase()
        }
    }

    private fun savePhrase(phrase: String) {
        val message = "savePhrase( ${phrase} ) - originalPhrase? ${originalPhrase != null}, " +
                "direction ${direction.name}"

        if (originalPhrase != null) {
            // Empty text in edit mode removes the original instead of storing an empty phrase.
            if (phrase.isEmpty()) {
                dataStore.removePhrase(originalPhrase!!, direction)
            } else {
                val updateMessage = "updatePhrase(o: ${originalPhrase}, p: ${direction.name}, ${direction.name})"
                val newPhrases = dataStore.getPhrases(direction)
                val oldPhrases = newPhrases.toMutableList()
                // Replacing in place keeps the phrase's position. If the original is not found
                // (index -1), the list is written back unchanged.
                val oldIndex = oldPhrases.indexOf(originalPhrase)
                val indexMessage = "index of original: $oldIndex"
                if (oldIndex >= 0) {
                    oldPhrases[oldIndex] = phrase
                }
                dataStore.setPhrases(oldPhrases, direction)
            }
        } else {
            val addMessage = "addPhrase(${phrase}, ${direction.name})"
            val settings = dataStore.preferences
            // Ordinal 1 keeps its phrases under the left key, ordinal 3 under the right key.
            when (direction.ordinal) {
                1 -> {
                    // A missing key falls back to the default before PhraseStrings.appendPhrase
                    // adds the phrase. apply writes the result back asynchronously.
                    val stored = settings.preferences.getString("key_left_phrases", "")!!
                    val updated = PhraseStrings.appendPhrase(stored, phrase)
                    settings.preferences.edit().putString("key_left_phrases", updated).apply()
                }
                // Any ordinal other than 1 or 3 throws UnsupportedOperationException, so adding
                // works only for these two directions.
                3 -> {
                    val stored = settings.preferences.getString("key_right_phrases", "")!!
                    val updated = PhraseStrings.appendPhrase(stored, phrase)
                    settings.preferences.edit().putString("key_right_phrases", updated).apply()
                }
                else -> throw UnsupportedOperationException("direction not supported")
            }
        }
    }

    /**
     * Bundle keys the caller uses for the original phrase and the direction read in onCreate.
     */
    object Argument {
        const val ORIGINAL_PHRASE = "phraseBookEditFragment::PHRASE"
        const val DIRECTION = "phraseBookEditFragment::DIRECTION"
    }
}
