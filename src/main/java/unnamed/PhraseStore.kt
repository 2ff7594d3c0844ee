/*
 * Reads each side's phrases from the SettingsStore's shared preferences and writes them back
 * through its save methods. Each change rewrites that side's whole list.
 */
package unnamed

/**
 * The left and right phrases, stored through SettingsStore under key_left_phrases and
 * key_right_phrases.
 */
class PhraseStore(val preferences: SettingsStore) {

  fun getPhrases(side: EdgeSide): List<String> {
    // Every side except LEFT, including NONE and TOP, uses the right key.
    val key = if (side == EdgeSide.LEFT) "key_left_phrases" else "key_right_phrases"
    return PhraseStrings.decode(preferences.preferences.getString(key, "")!!)
  }

  fun setPhrases(phrases: MutableList<String>, side: EdgeSide) {
    // This uses the same LEFT test as getPhrases, so any other side is saved as the right side.
    if (side == EdgeSide.LEFT) preferences.saveLeftPhrases(phrases) else preferences.saveRightPhrases(phrases)
  }

  fun removePhrase(phrase: String, side: EdgeSide) {
    // remove drops only the first equal phrase, so if a side holds two identical phrases, one of
    // them stays.
    setPhrases(getPhrases(side).toMutableList().apply { remove(phrase) }, side)
  }

  fun phrases(): Pair<List<String>, List<String>> = Pair(getPhrases(EdgeSide.LEFT), getPhrases(EdgeSide.RIGHT))
}
