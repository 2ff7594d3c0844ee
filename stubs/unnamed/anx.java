// Stand-in for kotlinx.coroutines.Dispatchers.Main (obfuscated holder): runs blocks on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class anx implements CoroutineScope {
    public static final anx a = new anx();

    public void dispatch(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
