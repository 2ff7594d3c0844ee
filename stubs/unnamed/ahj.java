// Stand-in for androidx.vectordrawable Animatable2Compat.AnimationCallback (the library can't be had here)
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class ahj {
    /** the platform callback that forwards to this one */
    public Animatable2.AnimationCallback a;

    public void onAnimationEnd(Drawable drawable) {}
}
