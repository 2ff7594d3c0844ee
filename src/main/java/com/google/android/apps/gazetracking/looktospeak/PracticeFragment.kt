package com.google.android.apps.gazetracking.looktospeak

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.androidexperiments.looktospeak.R

/**
 * The last onboarding page: a title and a line of instruction.
 */
class PracticeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflater.inflate(R.layout.fragment_practice, container, false)
}
