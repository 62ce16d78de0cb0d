/*
 * Adapter that picks a view holder for an inflated view from its layout id, passing its
 * CallbackLambda to the holders that take one.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

public final class BonusItemAdapter extends RecyclerAdapterBase {
    public final CallbackLambda listener;
    public final boolean showEmptyState;

    public BonusItemAdapter(CallbackLambda callbackLambda, boolean z) {
        this.listener = callbackLambda;
        this.showEmptyState = z;
    }

    @Override
    public final BaseViewHolder createViewHolder(View inflatedView, int viewType) {
        int i = BonusViewHolder2.DEFAULT_X;
        // Both bonus item layouts build BonusViewHolder2 and differ only in the int passed, 8 or
        // 5. The empty layout gets the showEmptyState flag, and any other layout falls back to
        // DefaultBonusViewHolder.
        if (viewType == R.layout.view_game_for_crafting_bonuses_item) {
            return new BonusViewHolder2(inflatedView, this.listener, 8);
        }
        int i2 = BonusViewHolder2.DEFAULT_X;
        if (viewType == R.layout.view_game_bonus_item) {
            return new BonusViewHolder2(inflatedView, this.listener, 5);
        }
        int i3 = BonusEmptyViewHolder.DEFAULT_FLAGS;
        return viewType == R.layout.view_empty_bonus_item ? new BonusEmptyViewHolder(inflatedView, this.showEmptyState) : new DefaultBonusViewHolder(inflatedView);
    }
}
