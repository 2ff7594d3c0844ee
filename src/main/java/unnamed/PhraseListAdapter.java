/*
 * Adapter that lays out a list of phrases under a header row, optionally cut in two by a splitter
 * row. Position 0 is always the header and splitIndex is the splitter. Every other position is a
 * phrase, whose list index is found by subtracting the rows before it. The constructor,
 * replaceItems and updateSplit compute splitIndex from the list size, and hasSplit tells the other
 * methods whether the extra row exists.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidexperiments.looktospeak.R;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseListAdapter extends Adapter {
    private final String headerText;
    private final int gravity;
    /**
     * Held as given and refilled in place by replaceItems. Its size drives the split and the item
     * count.
     */
    public final List<String> items;
    /**
     * Adapter position of the splitter row, or -1 when there is none.
     */
    public int splitIndex;

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // View type 0 builds a header holder, type 2 a plain holder around the splitter layout,
        // and any other type a phrase holder.
        if (viewType != 0) {
            if (viewType != 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
                holder = new PhraseViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase_splitter, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
                Intrinsics.checkNotNullParameter(view, "itemView");
                holder = new ViewHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrase_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
            holder = new HeaderViewHolder(view);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            if (viewType != 2) {
                PhraseViewHolder phraseHolder = (PhraseViewHolder) holder;
                // Positions after the splitter are shifted by the header and the splitter
                int index = hasSplit() && position > splitIndex ? position - 2 : position - 1;
                // Example with five items and splitIndex 4: position 3 reads item 2, and position
                // 5 reads item 3.
                phraseHolder.textView.setText(items.get(index));
            }
            // The splitter row has nothing to bind.
            return;
        }
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.titleView.setText(headerText);
        headerHolder.titleView.setGravity(gravity);
        // With an empty list, the header keeps its space but is not shown.
        headerHolder.titleView.setVisibility(items.size() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public final int getItemCount() {
        // Example: five items with a splitter give 5 + 1 + 1 = 7 rows, and an empty list gives
        // only the header row.
        return this.items.size() + 1 + (hasSplit() ? 1 : 0);
    }

    public final void replaceItems(List list) {
        items.clear();
        items.addAll(list);
        splitIndex = computeSplitIndex(SplitPosition.MIDDLE);
        notifyDataSetChanged();
    }

    public final int computeSplitIndex(SplitPosition splitPosition) {
        // A list with fewer than two items never gets a splitter.
        if (items.size() <= 1) {
            return -1;
        }
        int ordinal = splitPosition.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return -1;
        }
        // Places the splitter after the first half, rounded up. For example, five items give
        // ceil(2.5) + 1 = 4 and four items give 2 + 1 = 3. The splitter therefore always follows
        // the header and at least one phrase.
        return (int) ((float) Math.ceil(items.size() / 2.0F) + 1.0F);
    }

    /**
     * Recomputes the split after in-place changes. The mObservable.notifyItemRangeInserted call
     * runs only when a splitter exists.
     */
    public final void updateSplit() {
        this.splitIndex = computeSplitIndex(SplitPosition.MIDDLE);
        if (hasSplit()) {
            mObservable.notifyItemRangeInserted(splitIndex, 1);
        }
    }

    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Checked after position 0. With no split, splitIndex is -1, so no position becomes the
        // splitter.
        if (position == this.splitIndex) {
            return 2;
        }
        return 1;
    }

    public final boolean hasSplit() {
        return this.splitIndex != -1;
    }

    public PhraseListAdapter(String headerText, int gravity, List items) {
        super();
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        this.headerText = headerText;
        this.gravity = gravity;
        this.items = items;
        this.splitIndex = -1;
        this.splitIndex = computeSplitIndex(SplitPosition.MIDDLE);
    }
}
