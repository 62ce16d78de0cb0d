/*
 * Adds an R.dimen.space_8 gap after every RecyclerView item except the last, on the right in
 * left-to-right layouts and on the left in right-to-left ones.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xslots.client.R;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration2(Resources resources) {
        resources.getClass();
        this.spacing = resources.getDimensionPixelSize(R.dimen.space_8);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        int layoutDirection = recyclerView.getLayoutDirection();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = null;
        }
        // No spacing after the last item.
        if (holder == null || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        // 1 is View.LAYOUT_DIRECTION_RTL, where the trailing side is the left.
        if (layoutDirection == 1) {
            rect.left = this.spacing;
        } else {
            rect.right = this.spacing;
        }
    }
}
