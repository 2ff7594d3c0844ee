package unnamed;

import android.view.MenuItem;

/**
 * Told which item of the navigation drawer was chosen.
 */
public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}
