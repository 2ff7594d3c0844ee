// Stand-in for material Snackbar.SnackbarLayout (the library can't be had here)
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class awe extends FrameLayout {
    awe(Context context) {
        super(context);
        setBackgroundColor(0xFF323232);
        addView(new SnackbarContentLayout(context));
    }
}
