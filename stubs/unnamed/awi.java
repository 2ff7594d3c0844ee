// Stand-in for material Snackbar (the library can't be had here)
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class awi extends awf {
    /** hasAction */
    public boolean n;

    private awi(ViewGroup parent) {
        super(parent);
    }

    /** make: the snackbar goes to the bottom of the content view, else of the outermost FrameLayout above view */
    public static awi j(View view) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new awi((ViewGroup) v);
                fallback = (ViewGroup) v;
            }
        }
        return new awi(fallback);
    }
}
