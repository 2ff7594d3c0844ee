package com.google.android.apps.gazetracking.looktospeak

import android.content.Intent
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.androidexperiments.looktospeak.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherActivityShowsTheAllowButton() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<SplashActivity>).setup().get()
        val allow = activity.findViewById<Button>(R.id.btn_allow)
        assertEquals(app.getString(R.string.label_allow), allow.text.toString())
    }
}
