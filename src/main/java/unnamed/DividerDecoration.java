/*
 * Paints the row dividers onto the canvas beneath the rows, using one Paint that is set up once
 * from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin line under every row but the last.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public DividerDecoration(Context context) {
        paint.setColor(context.getColor(android.R.color.darker_gray));
        // The stroke width equals the display density, which is one dp; on a density-3 screen that
        // is 3 px.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // The bound childCount - 1 skips the last attached child, so with only one child nothing
        // is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View row = parent.getChildAt(i);
            canvas.drawLine(row.getLeft(), row.getBottom(), row.getRight(), row.getBottom(), paint);
        }
    }
}
