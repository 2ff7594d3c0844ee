// Stand-in for material SnackbarContentLayout (the library can't be had here)
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.androidexperiments.looktospeak.R;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView messageView;
    public final Button actionView;

    /**
     * Built in code with fixed 16dp padding, not inflated from the library's layout.
     */
    public SnackbarContentLayout(Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        messageView = new TextView(context);
        messageView.setId(R.id.snackbar_text);
        messageView.setPadding(pad, pad, pad, pad);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actionView = new Button(context, null, android.R.attr.borderlessButtonStyle);
        actionView.setVisibility(GONE);
        addView(actionView);
    }
}
