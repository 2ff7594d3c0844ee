package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * What an activity is allowed to do: gaze tracking needs the camera permission.
 */
public final class ActivityPolicy {
    private final Activity activity;

    private ActivityPolicy(Activity activity) {
        this.activity = activity;
    }

    public static ActivityPolicy of(Activity activity) {
        return new ActivityPolicy(activity);
    }

    public final boolean isAllowed() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
