/*
 * Click handler for a phrasebook row's text that acts like the edit button. It passes the row's
 * phrase and side to the adapter's editCallbacks.
 */
package unnamed;

import android.view.View;

final class PhraseTextClickListener implements View.OnClickListener {
    final PhrasebookAdapter adapter;
    final String phrase;
    final EdgeSide side;

    @Override
    public final void onClick(View view) {
        this.adapter.editCallbacks.invoke(this.phrase, this.side);
    }

    public PhraseTextClickListener(PhrasebookAdapter phrasebookAdapter, String str, EdgeSide edgeSide) {
        this.adapter = phrasebookAdapter;
        this.phrase = str;
        this.side = edgeSide;
    }
}
