package com.google.android.apps.gazetracking.looktospeak

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.androidexperiments.looktospeak.R
import unnamed.CenterCropFrameCoroutine
import unnamed.DefaultSpeechController
import unnamed.anx
import unnamed.bml
import unnamed.bp

/**
 * Shows the camera's frames, so the person can place the phone where the camera sees their eyes.
 */
class SetupHelperFragment : bp() {
    lateinit var cameraFrame: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val rootView = inflater.inflate(R.layout.fragment_setup_helper, container, false)
        cameraFrame = rootView.findViewById(R.id.camera_frame)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        ((activity as? MainActivity)?.gazeEngine as? DefaultSpeechController)?.setupHelper = this
    }

    override fun onPause() {
        super.onPause()
        ((activity as? MainActivity)?.gazeEngine as? DefaultSpeechController)?.setupHelper = null
    }

    fun onCameraFrame(bmp: Bitmap) {
        bml.b(anx.a, CenterCropFrameCoroutine(this, bmp, null))
    }
}
