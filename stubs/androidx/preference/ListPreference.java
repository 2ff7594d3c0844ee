// Stand-in for androidx.preference.ListPreference (the library can't be had here): a click picks one of its entries.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import java.util.Arrays;

public class ListPreference extends Preference {
    final String[] entries;
    final String[] entryValues;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = context.getResources().getStringArray(attrs.getAttributeResourceValue(NS, "entries", 0));
        entryValues = context.getResources().getStringArray(attrs.getAttributeResourceValue(NS, "entryValues", 0));
    }

    @Override
    public void performClick() {
        int checked = Arrays.asList(entryValues).indexOf(prefs().getString(key, defaultValue));
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(entries, checked, (dialog, which) -> {
            // The listener can't veto here, so the value is always saved; in the library, a change
            // listener that returns false blocks it.
            if (changeListener != null) changeListener.onValue(entryValues[which]);
            prefs().edit().putString(key, entryValues[which]).apply();
            dialog.dismiss();
        }).show();
    }
}
