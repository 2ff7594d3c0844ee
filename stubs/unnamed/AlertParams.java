// Stand-in for androidx.appcompat.app.AlertController.AlertParams.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds only the positive button fields.
 */
public class AlertParams {
    public final Context context;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
