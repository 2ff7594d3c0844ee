/*
 * Click handler for a footer's add button. It passes the side fixed at bind time to the adapter's
 * onAddListener.
 */
package unnamed;

import android.view.View;

final class SideAddClickListener implements View.OnClickListener {
    final PhrasebookAdapter adapter;
    final EdgeSide side;

    @Override
    public final void onClick(View view) {
        this.adapter.onAddListener.invoke(this.side);
    }

    public SideAddClickListener(PhrasebookAdapter phrasebookAdapter, EdgeSide edgeSide) {
        this.adapter = phrasebookAdapter;
        this.side = edgeSide;
    }
}
