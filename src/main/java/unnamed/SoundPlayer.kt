/*
 * Holds a one-stream SoundPool of short feedback sounds and plays the hi sound on request.
 * loadSounds reads the sound-enable preference and builds the pool only when enabled and the
 * released flag is false. playSound does nothing while disabled, and release frees the pool and
 * clears the reference.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import com.androidexperiments.looktospeak.R

/**
 * Stores and plays sounds
 */
class SoundPlayer(private val context: Context, private val preferenceHolder: SettingsStore) {

  @JvmField var released = false
  var enabled = true
  var soundPool: SoundPool? = null

  /**
   * Sound IDs returned by SoundPool.load; they stay -1 until loadSounds runs.
   */
  var loSoundId: Int? = -1
  var tritoneSoundId: Int? = -1
  var hiSoundId: Int? = -1

  init {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }

  /**
   * Loads the sounds into memory as a sound pool.
   */
  fun loadSounds() {
    enabled = preferenceHolder.preferences.getBoolean(preferenceHolder.context.getString(R.string.pref_key_sound_enable), true)
    if (enabled && !released) {
      val audioAttributes = AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_ASSISTANT)
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .build()

      val soundPoolBuilder = SoundPool.Builder()
      // A single stream means only one sound plays at a time.
      soundPoolBuilder.setAudioAttributes(audioAttributes).setMaxStreams(1)
      soundPool = soundPoolBuilder.build()

      soundPool?.setOnLoadCompleteListener(SoundLoadListener(this))

      // Load the sounds
      hiSoundId = soundPool?.load(context, R.raw.hi, 1)
      soundPool?.load(context, R.raw.mid, 1)
      loSoundId = soundPool?.load(context, R.raw.lo, 1)
      tritoneSoundId = soundPool?.load(context,R.raw.tritone,1)
    }
  }

  fun release() {
    soundPool?.release()
    released = false
    soundPool = null
  }

  /**
   * Plays the hi sound when sounds are enabled.
   */
  fun playSound() {
    if (enabled) {
      // Plays at full volume on both channels, priority 0, no loop, normal rate; when the pool is
      // null the call and its arguments are skipped.
      soundPool?.play(hiSoundId!!, 1f, 1f, 0, 0, 1f)
    }
  }
}
