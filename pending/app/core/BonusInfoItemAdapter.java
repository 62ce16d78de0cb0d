/*
 * Backs a list of bonus info rows. It starts with an empty item list, gives every row the same
 * layout whatever the view type, and binds each row with a BonusViewHolder2.
 */
package app.core;

import kotlin.collections.EmptyList;
import android.view.View;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class BonusInfoItemAdapter extends ItemAdapter {
    public final Function1 itemFactory;

    public BonusInfoItemAdapter() {
        this(new DispatchLambda(10));
    }

    private BonusInfoItemAdapter(DispatchLambda dispatchLambda) {
        super(EmptyList.INSTANCE, dispatchLambda);
        // The same lambda serves as the base adapter's handler and as the factory handed to every
        // view holder.
        this.itemFactory = dispatchLambda;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new BonusViewHolder2(view, this.itemFactory, 3);
    }

    @Override
    public final int getItemLayout(int i) {
        int defaultX = BonusViewHolder2.DEFAULT_X;
        return R.layout.view_bonus_info_item;
    }
}
