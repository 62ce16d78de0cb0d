/*
 * RecyclerView item decoration that draws the theme's list divider at the right edge of each
 * child. The constructor reads the drawable from the theme. getItemOffsets reserves the drawable's
 * intrinsic width on each item's right side, and onDraw paints the divider into that reserved
 * space.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends ItemDecoration {
    public Drawable divider;
    public final Rect bounds = new Rect();
    public static final int[] LIST_DIVIDER_ATTRS = {16843284};

    public ListDividerDecoration(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        Drawable drawable = attrs.getDrawable(0);
        this.divider = drawable;
        // A missing divider only logs a warning; with a null divider the other methods reserve no
        // space and draw nothing.
        if (drawable == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        // The TypedArray is recycled once the drawable has been read from it.
        attrs.recycle();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        // With no divider the offsets are all zero, so items keep no gap.
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, State state) {
        // Drawing needs both a layout manager and a divider; otherwise nothing is drawn.
        if (parent.getLayoutManager() != null) {
            if (this.divider != null) {
                canvas.save();
                int top;
                int bottom;
                // When the list clips to padding, dividers span only the padded height and drawing
                // is clipped to the padded area. Otherwise they span the full parent height.
                if (parent.getClipToPadding()) {
                    top = parent.getPaddingTop();
                    bottom = parent.getHeight() - parent.getPaddingBottom();
                    canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                } else {
                    top = 0;
                    bottom = parent.getHeight();
                }
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    parent.getLayoutManager().M(this.bounds, view);
                    // The divider ends at the right edge stored in bounds plus the child's rounded
                    // horizontal translation, so it moves with the item. For example, right 300,
                    // translationX 12.4 and intrinsic width 2 give bounds from 310 to 312.
                    int right = this.bounds.right + Math.round(view.getTranslationX());
                    this.divider.setBounds(right - this.divider.getIntrinsicWidth(), top, right, bottom);
                    this.divider.draw(canvas);
                }
                // Undoes the save above, along with any clip it applied.
                canvas.restore();
            }
        }
    }
}
