package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Restarts a sound-wave animation each time it ends, while the image's tag is true.
 */
public final class SoundWaveRestartCallback extends Animatable2Compat.AnimationCallback {
    private final ImageView view;
    private final AnimatedVectorDrawableCompat drawable;

    public SoundWaveRestartCallback(ImageView view, AnimatedVectorDrawableCompat drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    /** Starts again while the view's tag is true. */
    @Override
    public void onAnimationEnd(Drawable d) {
        if (Boolean.TRUE.equals(view.getTag())) view.post(drawable::start);
    }
}
