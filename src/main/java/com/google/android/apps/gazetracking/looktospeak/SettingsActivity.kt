/*
 * Sets the layout's toolbar as the action bar, with an Up arrow, and places
 * GeneralSettingsFragment in the container. Each page calls setToolbarTitle to name itself, and Up
 * is handled like Back.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.androidexperiments.looktospeak.R
import unnamed.BaseActivity
import unnamed.GeneralSettingsFragment

/**
 * Hosts the settings pages under a toolbar whose title each page sets.
 */
class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.settings_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction().replace(R.id.settings_container, GeneralSettingsFragment()).commit()
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up has the item id android.R.id.home and goes to onBackPressed, so it acts exactly like
        // the Back key; returning true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
