/*
 * Shows the camera's frames while the person places the phone. In OnboardingActivity, onResume
 * starts that activity's own engine with settings loaded through SettingsStore, and onPause
 * releases it. In MainActivity the fragment uses MainActivity's engine, when that engine is a
 * DefaultSpeechController, without starting or releasing it. In both cases the fragment registers
 * itself as the engine's setupHelper while resumed, and the engine passes its frames to
 * onCameraFrame.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.androidexperiments.looktospeak.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CenterCropFrameCoroutine
import unnamed.DefaultSpeechController
import unnamed.SettingsStore

/**
 * Shows the camera's frames, so the person can place the phone where the camera sees their eyes.
 */
class SetupHelperFragment : Fragment() {
    /**
     * This is set in onCreateView. Because it is lateinit, reading it before the view exists
     * throws.
     */
    lateinit var cameraFrame: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val rootView = inflater.inflate(R.layout.fragment_setup_helper, container, false)
        cameraFrame = rootView.findViewById(R.id.camera_frame)
        return rootView
    }

    /** The main screen's engine, or in the onboarding its own, which runs only while this page shows. */
    private fun gazeEngine() = (activity as? OnboardingActivity)?.gazeEngine ?: (activity as? MainActivity)?.gazeEngine as? DefaultSpeechController

    override fun onResume() {
        super.onResume()
        (activity as? OnboardingActivity)?.let { it.gazeEngine.start(it, SettingsStore(it, PreferenceManager.getDefaultSharedPreferences(it)).loadSettings()) }
        // From here on, the engine's onFrame passes each frame it processes to onCameraFrame.
        gazeEngine()?.setupHelper = this
    }

    override fun onPause() {
        super.onPause()
        // The fragment is unregistered before the release, so the engine stops handing frames to a
        // paused page.
        gazeEngine()?.setupHelper = null
        (activity as? OnboardingActivity)?.gazeEngine?.release()
    }

    fun onCameraFrame(bmp: Bitmap) {
        // Each frame launches its own coroutine on Dispatchers.Main, the thread where views may be
        // updated.
        GlobalScope.launch(Dispatchers.Main, block = CenterCropFrameCoroutine(this, bmp, null) as suspend CoroutineScope.() -> Unit)
    }
}
