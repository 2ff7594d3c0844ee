/*
 * Watches the phrase field of a PhraseBookEditFragment. After each change it updates the character
 * counter and enables saving only for non-empty text that differs from the original phrase. It
 * also uppercases the first character typed into an empty field, with the field's tag as the flag.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.google.android.apps.gazetracking.looktospeak.PhraseBookEditFragment
import java.util.Locale

class PhraseBookTextWatcher(private val fragment: PhraseBookEditFragment) : TextWatcher {

  override fun afterTextChanged(editable: Editable?) {
    val count = editable.toString().length
    fragment.updateCounter(count)
    fragment.saveBtn.isEnabled = (count > 0) && (editable.toString() != fragment.originalPhrase)
  }

  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    // The tag marks that the next single character starts a new phrase; an unset tag (a fresh
    // field) counts as true.
    val isFirstChar = fragment.inputText.tag as Boolean? ?: true
    // Replacing the text re-enters this watcher, so the tag is cleared first to make the nested
    // call skip this block; the selection is then moved back to the end of the text.
    if (fragment.inputText.text.toString().length == 1 && isFirstChar) {
      fragment.inputText.tag = false
      fragment.inputText.setText(fragment.inputText.text.toString().uppercase(Locale.getDefault()))
      fragment.inputText.setSelection(fragment.inputText.text.toString().length)
    }
    if (fragment.inputText.text.toString().isEmpty()) {
      fragment.inputText.tag = true
    }
  }
}
