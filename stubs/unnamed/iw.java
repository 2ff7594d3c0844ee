// Stand-in for androidx.appcompat ActionBarDrawerToggle, obfuscated name (the library can't be had here)
package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

public class iw extends ActionBarDrawerToggle {
    public iw(Activity activity, Toolbar toolbar, DrawerLayout drawerLayout) {
        super(drawerLayout, toolbar);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        c(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(drawerView);
    }

    /** onDrawerOpened */
    public void c(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    /** onDrawerClosed */
    public void d(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
