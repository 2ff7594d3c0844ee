// Stand-in for merged AndroidX Kotlin helpers (obfuscated name): View.isVisible and Activity.findNavController.
package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class bbe {
    public static void c(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static NavController e(Activity activity) {
        return NavHostFragment.find((FragmentActivity) activity);
    }
}
