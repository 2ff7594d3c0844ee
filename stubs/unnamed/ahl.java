// Stand-in for androidx.vectordrawable AnimatedVectorDrawableCompat's animator listener (the library can't be had here)
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import java.util.ArrayList;

public final class ahl extends AnimatorListenerAdapter {
    private final aho drawable;

    public ahl(aho drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        for (ahj callback : new ArrayList<>(drawable.c)) callback.onAnimationEnd(drawable);
    }
}
