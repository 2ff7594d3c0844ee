/*
 * Row holder for PhraseListAdapter's header. The whole item view is the title TextView, and the
 * adapter sets its text, gravity and visibility.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends ViewHolder {
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.titleView = (TextView) view;
    }
}
