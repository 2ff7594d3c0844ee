// Stand-in for the app's vector-animation start runnable (an obfuscated class)
package unnamed;

import android.widget.ImageView;

public final class ajq implements Runnable {
    private final aho drawable;

    public ajq(ImageView view, aho drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.start();
    }
}
