package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one filled background behind the whole list, with rounded corners only at its top and
 * bottom. Each item's rectangle extends by half the spacing so neighbours join up.
 */
public final class RoundedDividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final int verticalSpacing;
    public final float radius;
    public final int horizontalInset;

    public RoundedDividerDecoration(int i, float f, int i2, int i3) {
        this.radius = f;
        this.horizontalInset = i2;
        this.verticalSpacing = i3;
        Paint paint2 = new Paint();
        paint2.setColor(i);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.paint = paint2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        int M = recyclerView.getChildAdapterPosition(view);
        int i = this.verticalSpacing;
        int i2 = this.horizontalInset;
        if (M == 0) {
            // The first item gets a full inset on top and half spacing below. With spacing 16 and
            // inset 8 the offsets are 8, 8, 8, 8.
            rect.set(i2, i2, i2, i / 2);
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter, the last-item check never matches, so items are treated as middle
        // items.
        if (adapter != null && M == adapter.getItemCount() - 1) {
            rect.set(i2, i / 2, i2, i2);
        } else {
            int i3 = i / 2;
            rect.set(i2, i3, i2, i3);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        canvas.getClass();
        state.getClass();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int M = recyclerView.getChildAdapterPosition(childAt);
            float f = (float) this.horizontalInset;
            float left = ((float) childAt.getLeft()) - f;
            float right = ((float) childAt.getRight()) + f;
            // The background grows by the inset on all sides; items other than the first also grow
            // up by half the spacing to cover the gap above.
            float top = (((float) childAt.getTop()) - f) - ((float) (M == 0 ? 0 : this.verticalSpacing / 2));
            float bottom = f + ((float) childAt.getBottom());
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            float f1 = this.radius;
            if (M == 0) {
                canvas.drawRoundRect(new RectF(left, top, right, bottom + ((float) (adapter != null && M == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))), f1, f1, this.paint);
                // A square rectangle from radius down covers the rounded bottom corners, so only
                // the top corners stay rounded.
                canvas.drawRect(left, top + f1, right, bottom + ((float) (adapter != null && M == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2)), this.paint);
            } else {
                if (adapter != null && M == adapter.getItemCount() - 1) {
                    canvas.drawRoundRect(new RectF(left, top, right, bottom + ((float) (adapter != null && M == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))), f1, f1, this.paint);
                    // Square fill from the top to radius above the bottom keeps only the bottom
                    // corners rounded.
                    canvas.drawRect(left, top, right, (bottom + ((float) (adapter != null && M == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2))) - f1, this.paint);
                } else {
                    canvas.drawRect(left, top, right, bottom + ((float) (adapter != null && M == adapter.getItemCount() - 1 ? 0 : this.verticalSpacing / 2)), this.paint);
                }
            }
        }
    }
}
