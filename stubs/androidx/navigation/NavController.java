// Stand-in for androidx.navigation.NavController (the library can't be had here): fragment destinations of a navigation graph,
// shown in the host's container through the activity's fragment manager and its back stack.
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import org.xmlpull.v1.XmlPullParser;

public class NavController {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FragmentActivity activity;
    private final int graphId;
    private final int containerId;

    public NavController(FragmentActivity activity, int graphId, int containerId) {
        this.activity = activity;
        this.graphId = graphId;
        this.containerId = containerId;
    }

    public void navigate(int destinationId) {
        navigate(destinationId, null);
    }

    /** The screen left goes on the back stack. */
    public void navigate(int destinationId, Bundle arguments) {
        show(destinationId, arguments).addToBackStack(null).commit();
    }

    public boolean popBackStack() {
        boolean popped = activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
        activity.getSupportFragmentManager().popBackStack();
        return popped;
    }

    public void navigateToStart() {
        show(0, null).commit();
    }

    /**
     * Only the element whose android:id equals destinationId is used, and its android:name is
     * instantiated. The library also accepts an action id and goes to that action's destination;
     * this stub does not follow action ids.
     */
    private FragmentTransaction show(int destinationId, Bundle arguments) {
        try (XmlResourceParser parser = activity.getResources().getXml(graphId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("navigation") && destinationId == 0) {
                    for (int n = 0; n < parser.getAttributeCount(); n++) {
                        if (parser.getAttributeName(n).equals("startDestination")) destinationId = parser.getAttributeResourceValue(n, 0);
                    }
                } else if (parser.getAttributeResourceValue(ANDROID, "id", 0) == destinationId) {
                    Fragment fragment = (Fragment) Class.forName(parser.getAttributeValue(ANDROID, "name")).getDeclaredConstructor().newInstance();
                    fragment.setArguments(arguments);
                    return activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("navigation to " + destinationId + " failed", e);
        }
        throw new IllegalArgumentException("navigation destination " + activity.getResources().getResourceName(destinationId) + " is unknown");
    }
}
