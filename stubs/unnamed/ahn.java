// Stand-in for androidx.vectordrawable AnimatedVectorDrawableDelegateState (the library can't be had here)
package unnamed;

import android.graphics.drawable.Drawable;

public final class ahn extends Drawable.ConstantState {
    private final Drawable.ConstantState state;

    public ahn(Drawable.ConstantState state) {
        this.state = state;
    }

    @Override
    public Drawable newDrawable() {
        aho drawable = new aho(null);
        drawable.e = state.newDrawable();
        drawable.e.setCallback(drawable.d);
        return drawable;
    }

    @Override
    public int getChangingConfigurations() {
        return state.getChangingConfigurations();
    }
}
