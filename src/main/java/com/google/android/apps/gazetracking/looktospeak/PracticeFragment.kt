package com.google.android.apps.gazetracking.looktospeak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidexperiments.looktospeak.R
import unnamed.bp

/**
 * The last onboarding page: a title and a line of instruction.
 */
class PracticeFragment : bp() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.fragment_practice, container, false)
}
