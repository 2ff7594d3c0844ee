// Stand-in for androidx RecyclerView.ViewHolder (the library can't be had here).
package unnamed;

import android.view.View;

public class st {
    public final View a;
    public int mPosition = -1;

    public st(View itemView) {
        a = itemView;
    }

    public final int e() {
        return mPosition;
    }
}
