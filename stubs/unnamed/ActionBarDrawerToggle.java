// Stand-in for androidx.appcompat ActionBarDrawerToggle (the library can't be had here)
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private boolean indicatorEnabled = true;

    public ActionBarDrawerToggle(Activity activity, Toolbar toolbar, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(v -> {
            if (indicatorEnabled) toggle();
        });
    }

    private void toggle() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public boolean isDrawerIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        syncState();
    }

    public void syncState() {
        // A fixed platform icon, not the library's arrow; turning the indicator off keeps it,
        // where the library shows the home-as-up indicator.
        if (indicatorEnabled) toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && indicatorEnabled) {
            toggle();
            return true;
        }
        return false;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {}

    @Override
    public void onDrawerOpened(View drawerView) {}

    @Override
    public void onDrawerClosed(View drawerView) {}

    @Override
    public void onDrawerStateChanged(int newState) {}
}
