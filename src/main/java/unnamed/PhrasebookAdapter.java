/*
 * Adapter for the phrasebook edit list, which shows left-side and right-side phrases in one list,
 * each block with a header above and a footer below. With L left and R right phrases, the left
 * header is at 0, left phrases at 1 to L and the left footer at L+1. The right header is at L+2,
 * right phrases at L+3 to L+R+2 and the right footer at L+R+3. getItemViewType, sideOf and the
 * index helpers all rebuild this layout from the list sizes.
 */
package unnamed;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidexperiments.looktospeak.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PhrasebookAdapter extends Adapter {
    /**
     * Called with an item holder when its drag handle is pressed.
     */
    public final Function1 onMoveListener;
    /**
     * Called with a phrase and its side when that phrase's edit button or text is clicked.
     */
    public final Function2 editCallbacks;
    public final Function1 onAddListener;
    /**
     * Position of the left header. It starts at 0 and is updated when a header row binds within
     * the left block.
     */
    public int leftIndex;
    /**
     * Position of the right header. getRightHeaderPosition rewrites it to L+2 each time it is
     * called.
     */
    public int rightIndex;
    public List leftPhrases;
    public List rightPhrases;

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // Type 0 builds a header holder, type 3 an add footer and type 4 a divider footer. Any
        // other type builds a phrase row with a drag listener on its handle.
        if (viewType != 0) {
            if (viewType != 3) {
                if (viewType != 4) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrasebook, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
                    PhrasebookItemViewHolder itemHolder = new PhrasebookItemViewHolder(view);
                    holder = itemHolder;
                    itemHolder.dragButton.setOnTouchListener(new DragTouchListener(this, itemHolder));
                } else {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_divider_footer, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
                    Intrinsics.checkNotNullParameter(view, "itemView");
                    holder = new ViewHolder(view);
                }
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_footer, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
                holder = new AddFooterViewHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrasebook_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026        false\n          )");
            holder = new PhrasebookHeaderViewHolder(view);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Resources resources = holder.itemView.getResources();
        // The position is read from the holder rather than from the parameter, and every branch
        // below is chosen from it.
        int position = holder.getAdapterPosition();
        int viewType = getItemViewType(position);
        if (viewType != 0) {
            if (viewType != 3) {
                if (viewType != 4) {
                    PhrasebookItemViewHolder itemHolder = (PhrasebookItemViewHolder) holder;
                    EdgeSide side = sideOf(position);
                    String phrase;
                    // The side's ordinal picks the list: ordinal 1 reads leftPhrases at position -
                    // 1, and any other ordinal reads rightPhrases at position - L - 3. Example
                    // with L = 2: position 1 is left item 0, and position 5 is right item 0.
                    if (side.ordinal() != 1) {
                        int index = phraseIndexOf(position);
                        phrase = (String) this.rightPhrases.get(index);
                    } else {
                        phrase = (String) leftPhrases.get(toPhraseIndex(position));
                    }
                    itemHolder.textView.setText("" + phrase);
                    itemHolder.editButton.setOnClickListener(new PhraseEditButtonListener(this, phrase, side));
                    itemHolder.textView.setOnClickListener(new PhraseTextClickListener(this, phrase, side));
                    return;
                }
                return;
            }
            AddFooterViewHolder footerHolder = (AddFooterViewHolder) holder;
            // The footer at leftIndex + L + 1 adds to the left side, and any other footer adds to
            // the right.
            EdgeSide side = position == leftIndex + leftPhrases.size() + 1 ? EdgeSide.LEFT : EdgeSide.RIGHT;
            footerHolder.addButton.setOnClickListener(new SideAddClickListener(this, side));
            return;
        }
        PhrasebookHeaderViewHolder headerHolder = (PhrasebookHeaderViewHolder) holder;
        // Header rows at or before position L belong to the left block and record leftIndex. Later
        // header rows record rightIndex.
        if (position <= leftPhrases.size()) {
            leftIndex = position;
            headerHolder.titleView.setText("" + resources.getString(R.string.left_side));
            return;
        }
        rightIndex = position;
        headerHolder.titleView.setText("" + resources.getString(R.string.right_side));
    }

    public final int getItemViewType(int position) {
        if (position == this.leftIndex) {
            return 0;
        }
        if (position == this.leftPhrases.size() + 1) {
            // A side with ten or more phrases gets the divider footer in place of the add footer,
            // so its row has no add button.
            return this.leftPhrases.size() < 10 ? 3 : 4;
        } else if (position == getRightHeaderPosition()) {
            return 0;
        } else {
            if (position == this.leftPhrases.size() + this.rightPhrases.size() + 3) {
                return this.rightPhrases.size() < 10 ? 3 : 4;
            }
            return 1;
        }
    }

    public final int getItemCount() {
        // Two headers and two footers are added to the phrases. Example: L = 2 and R = 3 give 9
        // rows.
        return this.leftPhrases.size() + this.rightPhrases.size() + 4;
    }

    public final int getRightHeaderPosition() {
        // Returns L + 2 and, as a side effect, stores it in rightIndex.
        return rightIndex = leftPhrases.size() + 2;
    }

    public final EdgeSide sideOf(int position) {
        // Left phrases run from leftIndex + 1 up to but not including L + 1. Right phrases run
        // from L + 3 to L + 2 + R inclusive. Headers and footers fall in neither range and give
        // NONE.
        IntRange leftRange = RangesKt.until(leftIndex + 1, getRightHeaderPosition() - 1);
        int rightHeader = getRightHeaderPosition();
        IntRange rightRange = new IntRange(rightHeader + 1, getRightHeaderPosition() + this.rightPhrases.size());
        return leftRange.contains(position) ? EdgeSide.LEFT : rightRange.contains(position) ? EdgeSide.RIGHT : EdgeSide.NONE;
    }

    public final int phraseIndexOf(int position) {
        return position - this.leftPhrases.size() - 3;
    }

    public static final int toPhraseIndex(int position) {
        return position - 1;
    }

    public PhrasebookAdapter(Function1 moveListener, Function2 callbacks, Function1 addListener) {
        this.onMoveListener = moveListener;
        this.editCallbacks = callbacks;
        this.onAddListener = addListener;
        this.leftPhrases = new ArrayList();
        this.rightPhrases = new ArrayList();
    }
}
