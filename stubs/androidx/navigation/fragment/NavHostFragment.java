// Stand-in for androidx.navigation.fragment.NavHostFragment: holds the NavController of the graph named by app:navGraph.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import com.androidexperiments.looktospeak.R;

public class NavHostFragment extends Fragment {
    private int graphId;
    private NavController navController;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {R.attr.navGraph});
        graphId = values.getResourceId(0, 0);
        values.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(View.generateViewId());
        navController = new NavController(requireActivity(), graphId, view.getId());
        navController.navigateToStart();
        return view;
    }

    public static NavController findNavController(Fragment fragment) {
        return find(fragment.requireActivity());
    }

    public static NavController find(FragmentActivity activity) {
        // This returns the controller of the first NavHostFragment in the activity, whatever
        // fragment was passed; the library walks up from the given fragment instead.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) return ((NavHostFragment) fragment).navController;
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }
}
