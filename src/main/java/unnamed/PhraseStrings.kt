package unnamed

import org.json.JSONArray

/**
 * The stored form of a side's phrases: one string, a JSON array, as biv.D writes it. An empty
 * string is no phrases.
 */
object PhraseStrings {
  fun decode(stored: String): List<String> {
    val array = JSONArray(stored.ifEmpty { "[]" })
    return List(array.length()) { array.getString(it) }
  }

  fun appendPhrase(stored: String, phrase: String): String = biv.D(decode(stored) + phrase)
}
