// Stand-in for androidx.preference.PreferenceFragmentCompat (the library can't be had here): a list of preference rows.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

public abstract class PreferenceFragmentCompat extends Fragment {
    private final ArrayList<Preference> preferences = new ArrayList<>();

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rootKey is always null and saved state is not passed on, unlike the library, whose
        // onCreate hands savedInstanceState and the root key from the arguments to
        // onCreatePreferences.
        onCreatePreferences(null);
    }

    /** Makes one Preference per tag below the PreferenceScreen; each tag names its class. */
    public void setPreferencesFromResource(int xmlRes, String rootKey) {
        preferences.clear();
        try (XmlResourceParser xml = getResources().getXml(xmlRes)) {
            for (int type = xml.next(); type != XmlPullParser.END_DOCUMENT; type = xml.next()) {
                // rootKey is ignored, where the library roots the list at the PreferenceScreen
                // with that key, and each tag must be a full class name, as no default package is
                // tried.
                if (type != XmlPullParser.START_TAG || xml.getName().endsWith(".PreferenceScreen")) continue;
                preferences.add((Preference) Class.forName(xml.getName())
                        .getConstructor(Context.class, AttributeSet.class).newInstance(requireActivity(), xml));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference p : preferences) if (key.toString().equals(p.getKey())) return (T) p;
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (Preference p : preferences) {
            View row = p.row();
            row.setOnClickListener(v -> {
                p.performClick();
                if (p.getFragment() != null) open(p.getFragment());
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    private void open(String fragmentClass) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(fragmentClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        getParentFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }
}
