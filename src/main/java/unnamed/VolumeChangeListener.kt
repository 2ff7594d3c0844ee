/*
 * Sets the music stream volume to the received value and plays the system feedback sound.
 */
package unnamed

import android.media.AudioManager
import androidx.preference.Preference

class VolumeChangeListener(private val audioManager: AudioManager) : Preference.OnPreferenceChangeListener {
  override fun onValue(value: Any?) {
    // The value must be an Int or the cast throws.
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value as Int, AudioManager.FLAG_PLAY_SOUND)
  }
}
