package com.google.android.apps.gazetracking.looktospeak

import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.androidexperiments.looktospeak.R
import unnamed.ActivityPolicy
import unnamed.BaseActivity
import unnamed.DefaultSpeechController

/**
 * Shows the onboarding until it was seen; with the page extra "all" it shows every page again.
 */
class OnboardingActivity : BaseActivity() {
    /** Runs while the setup helper page shows. */
    @JvmField val gazeEngine = DefaultSpeechController()

    /** Tracking needs the camera permission, as on the main screen. */
    override fun isGazeTrackingAllowed(): Boolean = ActivityPolicy.of(this).isAllowed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val seen = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("key_onboarding_seen", false)
        if (seen && intent.getStringExtra("looktospeak.onboarding.page") == null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_onboarding)
        supportFragmentManager.beginTransaction().replace(R.id.onboarding_container, OnboardingFragment()).commit()
    }
}
