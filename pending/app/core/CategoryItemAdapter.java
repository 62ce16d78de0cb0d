/*
 * Supplies rows for a list of categories: every row uses the simple category layout, and each
 * row's view holder is given the same callback that was passed to the constructor.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

public final class CategoryItemAdapter extends BaseListAdapter {
    public final DispatchFunction2 callback;

    public CategoryItemAdapter(DispatchFunction2 dispatchFunction2) {
        super(null, null, 7);
        this.callback = dispatchFunction2;
    }

    @Override
    public final int getLayoutResId(int i) {
        // Returns the same layout for every view type, because the position argument is ignored.
        return R.layout.item_category_simple;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        view.getClass();
        return new BonusViewHolder2(view, this.callback);
    }
}
