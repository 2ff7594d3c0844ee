/*
 * Holds the add button of a phrasebook footer row, so that PhrasebookAdapter can attach that
 * side's add listener to it when the row binds.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

import com.androidexperiments.looktospeak.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddFooterViewHolder extends ViewHolder {
    public final AppCompatButton addButton;

    public AddFooterViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The lookup must find btn_add in the inflated layout. A null result throws before the
        // cast is reached.
        View addView = view.findViewById(R.id.btn_add);
        Intrinsics.checkNotNullExpressionValue(addView, "itemView.findViewById(R.id.btn_add)");
        this.addButton = (AppCompatButton) addView;
    }
}
