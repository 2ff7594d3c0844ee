/*
 * Row holder for PhraseListAdapter's phrase rows. The item view itself must be a TextView, which
 * the adapter fills with the phrase.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseViewHolder extends ViewHolder {
    public final TextView textView;

    public PhraseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.textView = (TextView) view;
    }
}
