/*
 * RecyclerView decoration that draws one filled, anti-aliased background in a single colour behind
 * the list, rounding only its outer top and bottom corners. getItemOffsets reserves space around
 * each item. onDraw paints each child's piece of the background over that space, using the same
 * inset and half-spacing values.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RoundedDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final int verticalSpacing;
    public final float radius;
    public final int horizontalInset;

    public RoundedDividerDecoration(int color, float radius, int horizontalInset, int verticalSpacing) {
        this.radius = radius;
        this.horizontalInset = horizontalInset;
        this.verticalSpacing = verticalSpacing;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.paint = paint;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // Positions come from the adapter, so the first and last items get the inset on their
        // outer side and every gap between items is split in half.
        int position = recyclerView.getChildAdapterPosition(view);
        int spacing = this.verticalSpacing;
        int inset = this.horizontalInset;
        // A one-item list takes this branch, so its bottom gets half the spacing rather than the
        // inset.
        if (position == 0) {
            // With inset 8 and spacing 20, the first item gets (8, 8, 8, 10), a middle one (8, 10,
            // 8, 10) and the last (8, 10, 8, 8). An odd spacing loses one pixel to integer
            // division.
            rect.set(inset, inset, inset, spacing / 2);
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && position == adapter.getItemCount() - 1) {
            rect.set(inset, spacing / 2, inset, inset);
        } else {
            int halfSpacing = spacing / 2;
            rect.set(inset, halfSpacing, inset, halfSpacing);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        canvas.getClass();
        state.getClass();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            float inset = (float) this.horizontalInset;
            float left = ((float) child.getLeft()) - inset;
            float right = ((float) child.getRight()) + inset;
            // The background extends above the child by the inset plus half the spacing, except
            // for the first item. Child top 100, inset 8 and spacing 20 give 82.
            float top = (((float) child.getTop()) - inset) - ((float) (position == 0 ? 0 : this.verticalSpacing / 2));
            float bottom = inset + ((float) child.getBottom());
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            float radius = this.radius;
            if (position == 0) {
                // First item: the rounded rectangle supplies rounded top corners, and the plain
                // rectangle from top + radius downward squares off the bottom.
                canvas.drawRoundRect(new RectF(left, top, right, bottom + ((float) (adapter != null && position == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))), radius, radius, this.paint);
                canvas.drawRect(left, top + radius, right, bottom + ((float) (adapter != null && position == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2)), this.paint);
            } else {
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    canvas.drawRoundRect(new RectF(left, top, right, bottom + ((float) (adapter != null && position == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))), radius, radius, this.paint);
                    // Last item: the plain rectangle stops radius above the bottom, so only the
                    // bottom corners stay rounded.
                    canvas.drawRect(left, top, right, (bottom + ((float) (adapter != null && position == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))) - radius, this.paint);
                } else {
                    canvas.drawRect(left, top, right, bottom + ((float) (adapter != null && position == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2)), this.paint);
                }
            }
        }
    }
}
