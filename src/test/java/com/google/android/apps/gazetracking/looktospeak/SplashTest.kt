/*
 * Robolectric tests of the splash screen and its camera permission flow. The first test resolves
 * the launcher activity from the manifest and checks that it shows the Allow button. answer checks
 * that the last request used code 100, hands back the given result for the camera and drains the
 * looper. A grant leads to onboarding; repeated denials end with a link to the app's system
 * settings.
 */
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
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import com.google.android.apps.gazetracking.looktospeak.TestApp.idle
import com.google.android.apps.gazetracking.looktospeak.TestApp.view
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotSame
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherActivityShowsTheAllowButton() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        // The resolved class is used as a SplashActivity, so the test fails if the launcher is any
        // other activity.
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<SplashActivity>).setup().get()
        val allow = activity.findViewById<Button>(R.id.btn_allow)
        assertEquals(app.getString(R.string.label_allow), allow.text.toString())
    }

    private val camera = arrayOf(Manifest.permission.CAMERA)

    private fun SplashActivity.answer(result: Int) {
        assertEquals(100, shadowOf(this).lastRequestedPermission.requestCode)
        onRequestPermissionsResult(100, camera, intArrayOf(result))
        idle()
    }

    @Test
    fun grantedCameraOpensOnboarding() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.view<Button>(R.id.btn_allow).performClick()
        // The permission is granted before the result arrives, so a check made inside the result
        // handler sees it granted.
        TestApp.grantCamera()
        splash.answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun deniedTwiceTurnsAllowIntoTheSettingsLink() {
        val app = TestApp.app
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val allow = splash.view<Button>(R.id.btn_allow)
        allow.performClick()
        // With the rationale flag set, the first denial shows an explanation dialog, and its
        // positive button asks again, making a new request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        splash.answer(PackageManager.PERMISSION_DENIED)
        val asked = shadowOf(splash).lastRequestedPermission
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { idle() }
        assertNotSame(asked, shadowOf(splash).lastRequestedPermission)
        // A denial with the rationale flag off is how the platform reports that it will no longer
        // ask, so Allow turns into the settings link.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        splash.answer(PackageManager.PERMISSION_DENIED)
        assertEquals(app.getString(R.string.permissions_settings), allow.text.toString())
        assertEquals(app.getString(R.string.permissions_denied_explanation), splash.view<TextView>(R.id.tv_splash_footer).text.toString())
        allow.performClick()
        val settings = shadowOf(splash).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }
}
