// Stand-in for androidx.fragment.app.Fragment under its obfuscated name.
package unnamed;

import androidx.fragment.app.Fragment;

public class bp extends Fragment {
}
