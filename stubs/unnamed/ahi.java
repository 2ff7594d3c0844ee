// Stand-in for androidx.vectordrawable Animatable2Compat's platform callback bridge (the library can't be had here)
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class ahi extends Animatable2.AnimationCallback {
    private final ahj callback;

    public ahi(ahj callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        callback.onAnimationEnd(drawable);
    }
}
