// Stand-in for androidx.preference.Preference (the library can't be had here): one row of a PreferenceFragmentCompat list.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Preference {
    public interface OnPreferenceClickListener {
        /**
         * This stub's method returns nothing; in the library it returns a boolean saying whether
         * the click was handled.
         */
        void onPreferenceClick(Preference preference);
    }

    /** Told each new value. */
    public interface OnPreferenceChangeListener {
        /**
         * The library's change listener also receives the Preference and returns a boolean that
         * can reject the value; this one only hears the value.
         */
        void onValue(Object newValue);
    }

    static final String NS = "http://schemas.android.com/apk/res/android";
    final Context context;
    final String key;
    final CharSequence title;
    final String defaultValue;
    CharSequence summary;
    TextView summaryView;
    String fragment;
    OnPreferenceClickListener clickListener;
    OnPreferenceChangeListener changeListener;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        key = string(attrs, "key");
        title = text(attrs, "title");
        summary = text(attrs, "summary");
        defaultValue = string(attrs, "defaultValue");
    }

    CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? context.getText(id) : attrs.getAttributeValue(NS, name);
    }

    String string(AttributeSet attrs, String name) {
        CharSequence s = text(attrs, name);
        return s == null ? null : s.toString();
    }

    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getKey() {
        return key;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) summaryView.setText(summary);
    }

    public OnPreferenceClickListener getOnPreferenceClickListener() {
        return clickListener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        clickListener = listener;
    }

    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return changeListener;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        changeListener = listener;
    }

    public String getFragment() {
        return fragment;
    }

    public void setFragment(String fragment) {
        this.fragment = fragment;
    }

    /** The row shown for this preference: title, summary and the widget of its kind. */
    public View row() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        row.addView(titleView);
        summaryView = new TextView(context);
        summaryView.setText(summary);
        row.addView(summaryView);
        View widget = widget();
        if (widget != null) row.addView(widget);
        return row;
    }

    View widget() {
        return null;
    }

    public void performClick() {
        // Only the listener runs here; when the listener does not handle the click, the library
        // goes on to open the preference's fragment or intent.
        if (clickListener != null) clickListener.onPreferenceClick(this);
    }
}
