// Stand-in for androidx.vectordrawable AnimatedVectorDrawableCompat (the library can't be had here)
package androidx.vectordrawable.graphics.drawable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;

public class AnimatedVectorDrawableCompat extends Drawable {
    /** the state: mAnimatorSet is the animator set of the non-platform path */
    public final State mAnimatedVectorState = new State();
    /** the animator listener that calls mAnimationCallbacks */
    public Animator.AnimatorListener mAnimatorListener;
    public ArrayList<Animatable2Compat.AnimationCallback> mAnimationCallbacks;
    /** forwards the platform drawable's invalidations to this drawable */
    public final Drawable.Callback mCallback = new Drawable.Callback() {
        public void invalidateDrawable(Drawable who) { invalidateSelf(); }
        public void scheduleDrawable(Drawable who, Runnable what, long when) { scheduleSelf(what, when); }
        public void unscheduleDrawable(Drawable who, Runnable what) { unscheduleSelf(what); }
    };
    /** the platform drawable */
    public Drawable mDelegateDrawable;

    public static final class State {
        public AnimatorSet mAnimatorSet = new AnimatorSet();
    }

    /** Makes new drawables that wrap new copies of the platform drawable. */
    public static final class AnimatedVectorDrawableDelegateState extends Drawable.ConstantState {
        private final Drawable.ConstantState state;

        public AnimatedVectorDrawableDelegateState(Drawable.ConstantState state) {
            this.state = state;
        }

        @Override
        public Drawable newDrawable() {
            AnimatedVectorDrawableCompat drawable = new AnimatedVectorDrawableCompat(null);
            drawable.mDelegateDrawable = state.newDrawable();
            drawable.mDelegateDrawable.setCallback(drawable.mCallback);
            return drawable;
        }

        @Override
        public int getChangingConfigurations() {
            return state.getChangingConfigurations();
        }
    }

    public AnimatedVectorDrawableCompat(Context context) {}

    /**
     * Always starts the platform drawable, unlike the library, which starts mAnimatorSet when
     * there is no delegate.
     */
    public void start() {
        ((AnimatedVectorDrawable) mDelegateDrawable).start();
    }

    /**
     * These go straight to mDelegateDrawable, where the library draws its own vector state when
     * that is null.
     */
    @Override public void draw(Canvas canvas) { mDelegateDrawable.draw(canvas); }
    @Override protected void onBoundsChange(Rect bounds) { mDelegateDrawable.setBounds(bounds); }
    @Override public int getIntrinsicWidth() { return mDelegateDrawable.getIntrinsicWidth(); }
    @Override public int getIntrinsicHeight() { return mDelegateDrawable.getIntrinsicHeight(); }
    @Override public void setAlpha(int alpha) { mDelegateDrawable.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter filter) { mDelegateDrawable.setColorFilter(filter); }
    @Override public int getOpacity() { return mDelegateDrawable.getOpacity(); }
}
