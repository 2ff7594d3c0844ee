/*
 * Drawer toggle that clears MainActivity's gazeActionEnabled flag while the navigation drawer is
 * open and sets it again once the drawer closes. Each change also calls invalidateOptionsMenu, so
 * the activity rebuilds its options menu for the new state.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerStateListener extends ActionBarDrawerToggle {
    final MainActivity activity;

    public final void onDrawerOpened(View view) {
        // The superclass handling runs first. After that, gazeActionEnabled is set to false for as
        // long as the drawer stays open.
        super.onDrawerOpened(view);
        MainActivity mainActivity = this.activity;
        mainActivity.gazeActionEnabled = false;
        String simpleName = DrawerStateListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        mainActivity.invalidateOptionsMenu();
    }

    public final void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        MainActivity mainActivity = this.activity;
        mainActivity.gazeActionEnabled = true;
        String simpleName = DrawerStateListener.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "T::class.java.simpleName");
        mainActivity.invalidateOptionsMenu();
    }

    public DrawerStateListener(Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, MainActivity mainActivity) {
        // The host activity, toolbar and drawer layout go to the superclass. MainActivity is kept
        // separately for the flag and menu updates.
        super(hostActivity, toolbar, drawerLayout);
        this.activity = mainActivity;
    }
}
