// Stand-in for material SnackbarContentLayout (the library can't be had here)
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.androidexperiments.looktospeak.R;

public class SnackbarContentLayout extends LinearLayout {
    /** message view */
    public final TextView a;
    /** action view */
    public final Button b;

    public SnackbarContentLayout(Context context) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        a = new TextView(context);
        a.setId(R.id.snackbar_text);
        a.setPadding(pad, pad, pad, pad);
        addView(a, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        b = new Button(context, null, android.R.attr.borderlessButtonStyle);
        b.setVisibility(GONE);
        addView(b);
    }
}
