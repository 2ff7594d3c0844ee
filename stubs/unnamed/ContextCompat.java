// Stand-in for androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        // Skips ContextCompat's null-permission check.
        return context.checkSelfPermission(permission);
    }
}
