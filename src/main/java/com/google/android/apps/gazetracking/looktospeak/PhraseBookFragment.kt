package com.google.android.apps.gazetracking.looktospeak

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.androidexperiments.looktospeak.R
import unnamed.AddPhraseNavigator
import unnamed.BaseFragment
import unnamed.DragHelperFactory
import unnamed.DragStartHandler
import unnamed.EdgeSide
import unnamed.EditPhraseNavigator
import unnamed.PhraseStore
import unnamed.PhrasebookAdapter

/**
 * Lists the left and the right phrases; a phrase opens the edit screen, an add button opens it
 * empty for its side, and a drag handle moves a phrase within its side.
 */
class PhraseBookFragment : BaseFragment() {
    lateinit var dataStore: PhraseStore
    val itemTouchHelper: ItemTouchHelper by lazy { DragHelperFactory(this).invoke() as ItemTouchHelper }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataStore = PhraseStore((context as MainActivity).preferences)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val rootView = inflater.inflate(R.layout.fragment_phrasebook, container, false)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.phrasebook_rv)
        val adapter = PhrasebookAdapter(DragStartHandler(this), EditPhraseNavigator(this), AddPhraseNavigator(this))
        adapter.leftPhrases = dataStore.getPhrases(EdgeSide.LEFT).toMutableList()
        adapter.rightPhrases = dataStore.getPhrases(EdgeSide.RIGHT).toMutableList()
        recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(recyclerView)
        return rootView
    }
}
