/*
 * Dialog button handler that ignores which button was pressed and asks the splash activity for the
 * stored permissions with request code 100, the same code the splash click handler uses.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.gazetracking.looktospeak.SplashActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

	public PermissionDialogListener(SplashActivity activity, String[] permissions) {
		super();
		this.activity = activity;
		this.permissions = permissions;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.requestPermissions(this.permissions, 100);
	}

	final SplashActivity activity;
	final String[] permissions;
}
