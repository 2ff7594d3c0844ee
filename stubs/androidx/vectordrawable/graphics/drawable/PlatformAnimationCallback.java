// Stand-in for the platform callback that androidx.vectordrawable Animatable2Compat.AnimationCallback makes to forward to itself, an anonymous class there (the library can't be had here)
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class PlatformAnimationCallback extends Animatable2.AnimationCallback {
    private final Animatable2Compat.AnimationCallback callback;

    public PlatformAnimationCallback(Animatable2Compat.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        callback.onAnimationEnd(drawable);
    }
}
