// Stand-in for androidx.vectordrawable Animatable2Compat and its AnimationCallback (the library can't be had here)
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat {
    abstract class AnimationCallback {
        /** the platform callback that forwards to this one */
        public Animatable2.AnimationCallback mPlatformCallback;

        public void onAnimationEnd(Drawable drawable) {}
    }
}
