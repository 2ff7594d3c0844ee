package unnamed;

import androidx.preference.Preference;

final class PreferenceSummaryListenerTwo implements adx {
  final Preference preference;

  @Override
  public final void onValue(Object newValue) {
    // Passes the new value as a string to preference.k. A null newValue throws.
    this.preference.k(newValue.toString());
  }

  public PreferenceSummaryListenerTwo(Preference preference) {
    this.preference = preference;
  }
}
