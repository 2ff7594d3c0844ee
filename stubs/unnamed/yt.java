// Stand-in for androidx.core.os.BundleKt.bundleOf (obfuscated name).
package unnamed;

import android.os.Bundle;
import java.io.Serializable;
import kotlin.Pair;

public class yt {
    public static Bundle g(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof String || value == null) bundle.putString(key, (String) value);
            else bundle.putSerializable(key, (Serializable) value);
        }
        return bundle;
    }
}
