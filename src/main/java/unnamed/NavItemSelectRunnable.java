/*
 * Runnable that marks a menu item as checked in MainActivity's navigation drawer, matching it by
 * item id against the drawer's own menu.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.material.navigation.NavigationView;
import kotlin.jvm.internal.Intrinsics;

public final class NavItemSelectRunnable implements Runnable {
    final MainActivity activity;
    final MenuItem menuItem;

    public final void run() {
        NavigationView navigationView = this.activity.navView;
        // navView must be initialized before this runs, or an uninitialized-property exception is
        // thrown.
        if (navigationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
        }
        int itemId = this.menuItem.getItemId();
        MenuItem foundItem = navigationView.menu.findItem(itemId);
        // An id that is not in the drawer menu is skipped, and the current check mark stays as it
        // was.
        if (foundItem != null) {
            navigationView.presenter.adapter.setCheckedItem((MenuItemImpl) foundItem);
        }
    }

    public NavItemSelectRunnable(MainActivity mainActivity, MenuItem item) {
        this.activity = mainActivity;
        this.menuItem = item;
    }
}
