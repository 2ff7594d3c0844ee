// Stand-in for androidx.appcompat.app.AppCompatActivity: the Toolbar becomes the framework's action bar.
package unnamed;

import android.support.v7.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        // Stays null when the framework gives no action bar.
        supportActionBar = getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
