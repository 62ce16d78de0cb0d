/*
 * An adapter delegate whose viewType picks both layout and holder. Value 0 gives the African
 * roulette bet item with the factory used as a BetClickListener. Any other value gives the
 * spin-and-win bet item with the factory used as BetStateParams, so the factory must be of the
 * matching type.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class BetAdapterDelegate extends BaseAdapterDelegate {
    public final int viewType;
    public final Function1 factory;

    @Override
    public final int getLayoutResId(int i) {
        switch (this.viewType) {
            case 0:
                return R.layout.item_african_roulette_bet;
            default:
                return R.layout.item_spin_and_win_bet;
        }
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        switch (this.viewType) {
            case 0:
                return new BonusViewHolder2(view, (BetClickListener) this.factory);
            default:
                return new BonusViewHolder2(view, (BetStateParams) this.factory);
        }
    }

    public BetAdapterDelegate(int i, Function1 function1) {
        this.viewType = i;
        this.factory = function1;
    }
}
