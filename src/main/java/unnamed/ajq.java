package unnamed;

import android.widget.ImageView;

/**
 * Starts a sound-wave animation.
 */
public final class ajq implements Runnable {
    private final aho drawable;

    public ajq(ImageView view, aho drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
