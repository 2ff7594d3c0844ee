/*
 * Change listener that shows the label of the chosen list entry as the preference summary.
 */
package unnamed;

import androidx.preference.Preference;

final class ListPreferenceListener implements Preference.OnPreferenceChangeListener {
  final Preference preference;
  final String[] entries;

  @Override
  public final void onValue(Object newValue) {
    // The new value must be a decimal index into entries. Non-numeric text throws
    // NumberFormatException, and an out-of-range index throws ArrayIndexOutOfBoundsException.
    int index = Integer.parseInt(newValue.toString());
    this.preference.setSummary(this.entries[index]);
  }

  public ListPreferenceListener(Preference preference, String[] entries) {
    this.preference = preference;
    this.entries = entries;
  }
}
