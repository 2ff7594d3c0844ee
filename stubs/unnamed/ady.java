// Stand-in for androidx Preference.OnPreferenceClickListener (the library can't be had here).
package unnamed;

import androidx.preference.Preference;

public interface ady {
    void onPreferenceClick(Preference preference);
}
