package com.google.android.apps.gazetracking.looktospeak

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.biv
import java.time.Duration

/** Shared steps of the tests: the app's state before a start, and time passing on the main looper. */
object TestApp {
    val app get() = RuntimeEnvironment.getApplication()
    val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    fun storePhrases(left: List<String>, right: List<String> = emptyList()) {
        preferences.edit().putString("key_left_phrases", biv.D(left)).putString("key_right_phrases", biv.D(right)).apply()
    }

    /** The main screen, as it is shown after the onboarding, with the camera permission granted. */
    fun launchMain(): MainActivity {
        grantCamera()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The speech engine's service reports that it is ready, as the system would. */
    fun speechEngineReady(): TextToSpeech {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
