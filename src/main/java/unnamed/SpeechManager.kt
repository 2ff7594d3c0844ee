package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

/**
 * Speaks text with the system's TextToSpeech engine. doSpeech suspends until the engine has
 * finished initialising; an engine that failed to start reports an error to the listener.
 */
class SpeechManager(context: Context, @JvmField val soundPlayer: SoundPlayer) {
  @JvmField var tts: TextToSpeech? = null
  private var initialised = false

  init {
    val initListener = TtsInitListener(this)
    tts = TextToSpeech(context) { status ->
      initListener.onInit(status)
      initialised = true
    }
  }

  /**
   * suspend fun doSpeech(text, listener), written out as its continuation: a resumed call comes
   * back with its own DoSpeechContinuation, whose sign bit in label marks the resumption.
   */
  fun doSpeech(text: String?, listener: SpeakProgressListener?, completion: Continuation<Any?>): Any? {
    val continuation = if (completion is DoSpeechContinuation && completion.label and Int.MIN_VALUE != 0) {
      completion.label -= Int.MIN_VALUE
      completion
    } else {
      DoSpeechContinuation(this, completion).also {
        it.savedD = text
        it.savedE = listener
      }
    }
    if (!initialised) {
      Handler(Looper.getMainLooper()).postDelayed({ continuation.resume(Unit) }, 100L)
      return COROUTINE_SUSPENDED
    }
    val progressListener = continuation.savedE as SpeakProgressListener
    val engine = tts
    if (engine == null) {
      progressListener.onError(null)
    } else {
      engine.setOnUtteranceProgressListener(progressListener)
      engine.speak(continuation.savedD as String, TextToSpeech.QUEUE_FLUSH, null, "speak")
    }
    return Unit
  }
}
