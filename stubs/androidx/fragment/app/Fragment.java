// Stand-in for androidx.fragment.app.Fragment (the library can't be had here): a fragment driven by its FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    protected Bundle mArguments;
    int mState = INITIALIZING;
    int mContainerId;
    FragmentActivity mHost;
    View mView;
    boolean mHasMenu;

    /** Called by the FragmentManager when the fragment is added to a container of the host. */
    public final void attachTo(FragmentActivity host, int containerId) {
        mHost = host;
        mContainerId = containerId;
    }

    /** Runs the lifecycle callbacks one state at a time up or down to the target. */
    public final void moveToState(int target) {
        while (mState < target) {
            if (mState == INITIALIZING) {
                onAttach(mHost);
                // onCreate is always given null here, so no saved state comes back after the
                // activity is recreated, unlike the library.
                onCreate(null);
            } else if (mState == CREATED) {
                ViewGroup container = mContainerId == 0 ? null : (ViewGroup) mHost.findViewById(mContainerId);
                if (mContainerId != 0 && container == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(mContainerId) + " for fragment " + this);
                // The library also passes a saved-state Bundle to onCreateView and calls
                // onViewCreated afterwards; this stub does neither.
                mView = onCreateView(LayoutInflater.from(mHost), container);
                if (mView != null && container != null) container.addView(mView);
            } else if (mState == VIEW_CREATED) {
                onStart();
            } else {
                onResume();
            }
            mState++;
        }
        while (mState > target) {
            if (mState == RESUMED) {
                onPause();
            } else if (mState == STARTED) {
                onStop();
            } else if (mState == VIEW_CREATED) {
                onDestroyView();
                if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                mView = null;
            } else {
                onDestroy();
                onDetach();
                mHost = null;
            }
            mState--;
        }
    }

    public final boolean hasOptionsMenu() {
        return mHasMenu && mState >= CREATED;
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        return mView;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int id) {
        return getResources().getString(id);
    }

    public final String getString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu && mHost != null) mHost.invalidateOptionsMenu();
        mHasMenu = hasMenu;
    }

    public final FragmentManager getParentFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final boolean isAdded() {
        return mHost != null;
    }

    public final int getId() {
        return mContainerId;
    }
}
