/*
 * Touch handler for the drag handle of a phrasebook row. When a press starts, it passes the row's
 * holder to the adapter's onMoveListener, which decides what a move does. PhrasebookAdapter
 * creates one of these for each item holder in onCreateViewHolder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

final class DragTouchListener implements View.OnTouchListener {
    final PhrasebookAdapter adapter;
    /**
     * The holder is fixed at creation, so the listener stays with that holder across rebinds.
     */
    final PhrasebookItemViewHolder holder;

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        // Only ACTION_DOWN starts a drag. Returning true consumes every event on the handle.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.adapter.onMoveListener.invoke(this.holder);
        }
        return true;
    }

    public DragTouchListener(PhrasebookAdapter phrasebookAdapter, PhrasebookItemViewHolder phrasebookItemViewHolder) {
        this.adapter = phrasebookAdapter;
        this.holder = phrasebookItemViewHolder;
    }
}
