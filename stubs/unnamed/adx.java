// Stand-in for androidx Preference.OnPreferenceChangeListener (the library can't be had here): told each new value.
package unnamed;

public interface adx {
    void onValue(Object newValue);
}
