// Stand-in for androidx.appcompat.app.AlertDialog.Builder, handing on to the framework's AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        params = new AlertParams(context);
    }

    @Override
    public AlertDialog create() {
        // Replaces any button set through setPositiveButton with the params' text and listener.
        setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        return super.create();
    }
}
