// Stand-in for androidx.fragment.app.FragmentActivity (the library can't be had here): hosts the fragments of its FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library, this stub does not restore fragments from savedInstanceState, so
        // after recreation only fragments added again exist.
        fragments.moveHost(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePendingTransactions();
        fragments.moveHost(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveHost(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveHost(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveHost(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveHost(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == android.view.Window.FEATURE_OPTIONS_PANEL) show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item) || fragments.dispatchOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragments.getBackStackEntryCount() > 0) fragments.popBackStack();
        else super.onBackPressed();
    }
}
