/*
 * Builds the main settings screen. Link entries open an external page through a view intent, and
 * the gaze customization entry carries GazeSettingsFragment as its fragment. The snooze steps list
 * shows its chosen label as its summary, and a volume slider is bounded by and tied to the music
 * stream. onCreatePreferences resolves the keys and wires the listeners, and onPreferenceClick
 * compares clicked keys against those fields, so it relies on that setup having run.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SeekBarPreference
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.SettingsActivity
import kotlin.math.min

/**
 * Fragment for general settings page.
 */
class GeneralSettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {
  /**
   * Keys read from string resources in onCreatePreferences and compared with the clicked
   * preference's key in onPreferenceClick.
   */
  private lateinit var keyHelp: String
  private lateinit var keyPrivacy: String
  private lateinit var keyTerms: String
  private lateinit var keyCustomization: String
  private lateinit var keySnoozeSteps: String
  private lateinit var keySoundVolume: String

  override fun onResume() {
    super.onResume()
    val title = getString(R.string.nav_settings)
    (activity as SettingsActivity).setToolbarTitle(title)
  }

  /**
   * Dispatches on the key; an unmatched key does nothing, and the customization branch is empty
   * because that entry gets no click listener and carries a fragment class name instead.
   */
  override fun onPreferenceClick(preference: Preference) {
    if (preference.key == keyHelp) {
      openUrl("https://storage.example/LTS_GUIDE.pdf")
    } else if (preference.key == keyPrivacy) {
      openUrl("https://policies.example/privacy")
    } else if (preference.key == keyTerms) {
      openUrl("https://policies.example/terms")
    } else if (preference.key == keyCustomization) {
    }
  }

  private fun openUrl(url: String) {
    // ACTION_VIEW with an http URI lets the system pick an app to show the page; startActivity
    // throws ActivityNotFoundException if no app can handle it.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
  }

  override fun onCreatePreferences(rootKey: String?) {
    val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())

    // Load the preferences from an XML resource
    setPreferencesFromResource(R.xml.settings, rootKey)
    keyHelp = getString(R.string.pref_key_help)
    keyPrivacy = getString(R.string.pref_key_privacy)
    keyTerms = getString(R.string.pref_key_terms)
    keyCustomization = getString(R.string.pref_key_customization)
    keySnoozeSteps = getString(R.string.pref_key_snooze_steps_index)
    keySoundVolume = getString(R.string.pref_key_sound_volume)

    val helpPreference = findPreference<Preference>(keyHelp)
    helpPreference?.onPreferenceClickListener = this
    val privacyPreference = findPreference<Preference>(keyPrivacy)
    privacyPreference?.onPreferenceClickListener = this
    val termsPreference = findPreference<Preference>(keyTerms)
    termsPreference?.onPreferenceClickListener = this
    val termsPreference2 = findPreference<Preference>(keyTerms)
    termsPreference2?.onPreferenceClickListener = this
    val gazeCustomizationPreference = findPreference<Preference>(keyCustomization)
    // Stores the fully qualified class name of GazeSettingsFragment on the entry for the
    // preference framework to open.
    gazeCustomizationPreference?.fragment = GazeSettingsFragment::class.qualifiedName

    val snoozeStepsPreferenceList = findPreference<Preference>(keySnoozeSteps)
    val entriesToLabels = resources.getStringArray(R.array.pref_entries_snooze_step_labels)
    val defaultValue = resources.getString(R.string.snooze_steps_index_default)
    // The stored value is a string index into the labels array, with the resource default used
    // when nothing is stored; e.g. a stored "2" shows entriesToLabels[2], while a non-numeric
    // value or one past the array end throws.
    val selectedValue = sharedPref.getString(keySnoozeSteps, defaultValue) ?: defaultValue
    snoozeStepsPreferenceList?.summary = entriesToLabels[selectedValue.toInt()]
    // The listener gets the same labels array used for the initial summary.
    snoozeStepsPreferenceList?.onPreferenceChangeListener =
      ListPreferenceListener(snoozeStepsPreferenceList, entriesToLabels)

    val soundVolumeSeekbar = findPreference<SeekBarPreference>(keySoundVolume)
    val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    soundVolumeSeekbar?.let {
      // The minimum is clamped to the current max so min never exceeds max before max is replaced;
      // e.g. stream min 1 and slider max 100 give min 1.
      val minVolume = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
      val newMin = min(minVolume, it.max)
      if (newMin != it.min) {
        it.min = newMin
      }
      // Max is set after min so the slider's range ends at the stream's top volume step.
      it.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    // Set the volume slider to the system volume when no value has been stored yet.
    if (sharedPref.getInt(keySoundVolume, -1) == -1) {
      val value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
      soundVolumeSeekbar?.value = value
      // apply() writes asynchronously; once the int is stored, later openings skip this block and
      // keep the saved value.
      val editor = sharedPref.edit()
      editor.putInt(keySoundVolume, value)
      editor.apply()
    }
    // Slider changes go to VolumeChangeListener, which holds this AudioManager.
    soundVolumeSeekbar?.onPreferenceChangeListener = VolumeChangeListener(audioManager)
  }
}
