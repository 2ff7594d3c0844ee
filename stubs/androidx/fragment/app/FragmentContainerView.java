// Stand-in for androidx.fragment.app.FragmentContainerView: adds the fragment named by android:name to its activity.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Fragment fragment = (Fragment) Class.forName(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name")).getDeclaredConstructor().newInstance();
            // The add is queued on the main looper; the library commits it at once.
            fragment.onInflate(context, attrs, null);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(getId(), fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no fragment for " + this, e);
        }
    }
}
