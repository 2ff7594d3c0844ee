package unnamed;

import android.view.View;

/**
 * The eye-gaze snackbar's action: opens the setup helper.
 */
public interface SetupHelperActionListener extends View.OnClickListener {
}
