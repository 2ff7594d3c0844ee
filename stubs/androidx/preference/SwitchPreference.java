// Stand-in for androidx.preference.SwitchPreference (the library can't be had here): a stored on/off switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreference extends Preference {
    Switch toggle;

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View widget() {
        toggle = new Switch(context);
        toggle.setChecked(prefs().getBoolean(key, Boolean.parseBoolean(defaultValue)));
        toggle.setOnCheckedChangeListener((view, on) -> prefs().edit().putBoolean(key, on).apply());
        return toggle;
    }

    @Override
    public void performClick() {
        // Needs widget() to have built the switch first, where the library flips and stores the
        // checked state with no view.
        toggle.toggle();
    }
}
