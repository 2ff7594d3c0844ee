/*
 * Builds the gaze customization settings screen from an XML resource. It covers six preferences:
 * distance and speed for each of left, right and up. Each one's summary starts as its stored
 * string value, and each gets its own listener. The key fields are filled from string resources in
 * onCreatePreferences before any lookup uses them. onResume retitles the host's toolbar, so the
 * host must be a SettingsActivity.
 */
package unnamed

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.SettingsActivity

/**
 * Fragment for gaze settings page.
 */
class GazeSettingsFragment : PreferenceFragmentCompat() {
  /**
   * Preference keys read from string resources in onCreatePreferences; they are lateinit, so
   * reading one before that call throws.
   */
  private lateinit var keyLeftDistance: String
  private lateinit var keyLeftSpeed: String
  private lateinit var keyRightDistance: String
  private lateinit var keyRightSpeed: String
  private lateinit var keyUpDistance: String
  private lateinit var keyUpSpeed: String

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the toolbar title is set again when returning to this page; the
    // cast below throws if the host is not a SettingsActivity.
    val title = getString(R.string.preference_title_gaze_customization)
    (activity as SettingsActivity).setToolbarTitle(title)
  }

  override fun onCreatePreferences(rootKey: String?) {
    // Load the preferences from an XML resource
    val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
    // The XML must be loaded before the findPreference calls, which return null for keys absent
    // from it; every later step uses ?. so a missing preference is skipped.
    setPreferencesFromResource(R.xml.settings_gaze, rootKey)
    keyLeftDistance = getString(R.string.pref_key_gaze_left_distance)
    keyLeftSpeed = getString(R.string.pref_key_gaze_left_speed)
    keyRightDistance = getString(R.string.pref_key_gaze_right_distance)
    keyRightSpeed = getString(R.string.pref_key_gaze_right_speed)
    keyUpDistance = getString(R.string.pref_key_gaze_up_distance)
    keyUpSpeed = getString(R.string.pref_key_gaze_up_speed)

    // The summary starts as the string stored under the preference's own key in the default
    // SharedPreferences, or empty when nothing is stored.
    val leftDistance = findPreference<Preference>(keyLeftDistance)
    // 1. Set Initial Summary
    leftDistance?.summary = sharedPref.getString(leftDistance?.key.toString(), "")
    // 2. Set listener to update summary
    leftDistance?.onPreferenceChangeListener =
        PreferenceSummaryListener(leftDistance)

    // Each preference below repeats that pattern with its own listener class, which receives the
    // preference it was made for.
    val leftSpeed = findPreference<Preference>(keyLeftSpeed)
    leftSpeed?.summary = sharedPref.getString(leftSpeed?.key.toString(), "")
    leftSpeed?.onPreferenceChangeListener =
        PreferenceSummaryListenerTwo(leftSpeed)

    val rightDistance = findPreference<Preference>(keyRightDistance)
    rightDistance?.summary = sharedPref.getString(rightDistance?.key.toString(), "")
    rightDistance?.onPreferenceChangeListener =
        PreferenceSummaryListenerThree(rightDistance)

    val rightSpeed = findPreference<Preference>(keyRightSpeed)
    rightSpeed?.summary = sharedPref.getString(rightSpeed?.key.toString(), "")
    rightSpeed?.onPreferenceChangeListener =
        PreferenceSummaryListenerFour(rightSpeed)

    val upDistance = findPreference<Preference>(keyUpDistance)
    upDistance?.summary = sharedPref.getString(upDistance?.key.toString(), "")
    upDistance?.onPreferenceChangeListener =
        PreferenceSummaryListenerFive(upDistance)

    val upSpeed = findPreference<Preference>(keyUpSpeed)
    upSpeed?.summary = sharedPref.getString(upSpeed?.key.toString(), "")
    upSpeed?.onPreferenceChangeListener =
        PreferenceSummaryListenerSix(upSpeed)
  }
}
