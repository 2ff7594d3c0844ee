package unnamed;

import android.widget.ImageView;

/**
 * Starts a sound-wave animation.
 */
public final class SoundWaveStartRunnable implements Runnable {
    private final aho drawable;

    public SoundWaveStartRunnable(ImageView view, aho drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
