// Stand-in for androidx.drawerlayout DrawerLayout (the library can't be had here)
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
        void onDrawerOpened(View drawerView);
        void onDrawerClosed(View drawerView);
        void onDrawerStateChanged(int newState);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private Drawable statusBarBackground;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void setStatusBarBackgroundColor(int color) {
        statusBarBackground = new ColorDrawable(color);
        invalidate();
    }

    public Drawable getStatusBarBackgroundDrawable() {
        return statusBarBackground;
    }

    private int side(int gravity) {
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private int side(View child) {
        return side(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == side(gravity)) return getChildAt(i);
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /**
     * This stub throws when no child sits on that side; the library returns false.
     */
    public boolean isDrawerOpen(int gravity) {
        return findDrawer(gravity).getVisibility() == VISIBLE;
    }

    /**
     * The drawer appears at once with no slide; listeners get only onDrawerOpened, never the
     * onDrawerSlide or onDrawerStateChanged calls the library also makes.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() == VISIBLE) return;
        drawer.setVisibility(VISIBLE);
        for (DrawerListener l : listeners) l.onDrawerOpened(drawer);
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer.getVisibility() != VISIBLE) return;
        drawer.setVisibility(GONE);
        for (DrawerListener l : listeners) l.onDrawerClosed(drawer);
    }
}
