// Stand-in for androidx.fragment.app.Fragment under its obfuscated member names.
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;

public class bp extends Fragment {
    public final void u(Bundle arguments) {
        setArguments(arguments);
    }

    public final br y() {
        return getActivity();
    }

    public final br z() {
        return requireActivity();
    }

    public final View Q() {
        return requireView();
    }

    public final String C(int id) {
        return getString(id);
    }
}
