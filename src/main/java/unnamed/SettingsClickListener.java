package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.apps.gazetracking.looktospeak.SplashActivity;

/**
 * Opens this app's page in the system settings, where a denied permission can be granted.
 */
public final class SettingsClickListener implements View.OnClickListener {
	public SettingsClickListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivity(intent);
	}

	final SplashActivity activity;
}
