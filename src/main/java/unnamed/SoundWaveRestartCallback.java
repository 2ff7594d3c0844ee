package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Restarts a sound-wave animation each time it ends, while the image's tag is true.
 */
public final class SoundWaveRestartCallback extends ahj {
    private final ImageView view;
    private final aho drawable;

    public SoundWaveRestartCallback(ImageView view, aho drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    /** Starts again while the view's tag is true. */
    @Override
    public void onAnimationEnd(Drawable d) {
        if (Boolean.TRUE.equals(view.getTag())) view.post(drawable::start);
    }
}
