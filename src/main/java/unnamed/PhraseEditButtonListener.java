/*
 * Click handler for a phrasebook row's edit button. It passes the phrase and side captured when
 * the row was bound to the adapter's editCallbacks.
 */
package unnamed;

import android.view.View;

final class PhraseEditButtonListener implements View.OnClickListener {
    final PhrasebookAdapter adapter;
    final String phrase;
    final EdgeSide side;

    @Override
    public final void onClick(View view) {
        this.adapter.editCallbacks.invoke(this.phrase, this.side);
    }

    public PhraseEditButtonListener(PhrasebookAdapter phrasebookAdapter, String str, EdgeSide edgeSide) {
        this.adapter = phrasebookAdapter;
        this.phrase = str;
        this.side = edgeSide;
    }
}
