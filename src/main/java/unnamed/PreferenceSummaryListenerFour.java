package unnamed;

import androidx.preference.Preference;

final class PreferenceSummaryListenerFour implements Preference.OnPreferenceChangeListener {
  final Preference preference;

  @Override
  public final void onValue(Object newValue) {
    // Passes the new value as a string to preference.setSummary. A null newValue throws.
    this.preference.setSummary(newValue.toString());
  }

  public PreferenceSummaryListenerFour(Preference preference) {
    this.preference = preference;
  }
}
