/*
 * Holds the three views of a phrasebook phrase row: the drag handle, the edit button and the
 * phrase text. PhrasebookAdapter attaches a DragTouchListener to the handle when the holder is
 * created. It sets click listeners on the edit button and the text each time the row binds.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.androidexperiments.looktospeak.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhrasebookItemViewHolder extends ViewHolder {
    public final AppCompatImageButton dragButton;
    public final AppCompatImageButton editButton;
    public final TextView textView;

    public PhrasebookItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Each lookup must succeed in the inflated item_phrasebook layout. A missing id throws
        // before the cast is reached.
        View dragView = view.findViewById(R.id.btn_drag);
        Intrinsics.checkNotNullExpressionValue(dragView, "itemView.findViewById(R.id.btn_drag)");
        this.dragButton = (AppCompatImageButton) dragView;
        View editView = view.findViewById(R.id.btn_edit);
        Intrinsics.checkNotNullExpressionValue(editView, "itemView.findViewById(R.id.btn_edit)");
        this.editButton = (AppCompatImageButton) editView;
        View phraseView = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(phraseView, "itemView.findViewById(R.id.textView)");
        this.textView = (TextView) phraseView;
    }
}
