package com.google.android.apps.gazetracking.looktospeak

import android.util.Log
import unnamed.br

fun String.loge() {
    Log.e("GazeTracking", this)
}

/**
 * The activity that hands edge changes on to a registered listener.
 */
val br.directionRegistry: MainActivity?
    get() = this as? MainActivity
