// Stand-in for androidx.vectordrawable AnimatedVectorDrawableCompat's animator listener, an anonymous class there that calls its animation callbacks (the library can't be had here)
package androidx.vectordrawable.graphics.drawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import java.util.ArrayList;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    private final AnimatedVectorDrawableCompat drawable;

    public CallbackAnimatorListener(AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (Animatable2Compat.AnimationCallback callback : new ArrayList<>(drawable.mAnimationCallbacks)) callback.onAnimationEnd(drawable);
    }
}
