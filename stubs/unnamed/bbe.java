// Stand-in for an AndroidX Kotlin helper (obfuscated name): Activity.findNavController, here without the view id.
package unnamed;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class bbe {
    public static NavController e(Activity activity) {
        return NavHostFragment.find((FragmentActivity) activity);
    }
}
