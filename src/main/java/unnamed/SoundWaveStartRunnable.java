/*
 * Wraps an animated vector drawable so that starting it can be posted or scheduled as a Runnable;
 * each run calls start on it.
 */
package unnamed;

import android.widget.ImageView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Starts a sound-wave animation.
 */
public final class SoundWaveStartRunnable implements Runnable {
    private final AnimatedVectorDrawableCompat drawable;

    public SoundWaveStartRunnable(ImageView view, AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
