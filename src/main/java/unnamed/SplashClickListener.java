/*
 * Splash click handler that opens onboarding when camera permission is held; otherwise it shows a
 * rationale dialog if Android asks for one, or requests the permissions directly.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {

	public SplashClickListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SplashActivity activity = this.activity;
		Intrinsics.checkNotNullExpressionValue(SplashActivity.class.getSimpleName(), "T::class.java.simpleName");
		if (!activity.hasCameraPermission()) {
			if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
				activity.showRationaleDialog();
			} else {
				// Code 100 is also used by PermissionDialogListener, so both request paths share
				// one result code.
				activity.requestPermissions(activity.permissions, 100);
			}
		} else {
			activity.openOnboarding();
		}
	}

	final SplashActivity activity;
}
