package com.google.android.apps.gazetracking.looktospeak

import android.util.Log
import androidx.fragment.app.FragmentActivity

fun String.loge() {
    Log.e("GazeTracking", this)
}

/**
 * The activity that hands edge changes on to a registered listener.
 */
val FragmentActivity.directionRegistry: MainActivity?
    get() = this as? MainActivity
