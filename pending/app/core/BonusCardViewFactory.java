/*
 * Inflates bonus_card_view for every view type and wraps each inflated view in a
 * BonusCardViewHolder that shares this factory's card name and callbacks. A null view makes
 * createViewHolder throw NullPointerException before any holder is built.
 */
package app.core;

import android.view.View;

import com.xslots.client.R;

public final class BonusCardViewFactory extends ItemViewFactory {
    public final String cardName;
    public final MultiLambda2 callbacks;

    public BonusCardViewFactory(MultiLambda2 callbacks, String cardName) {
        super(null, null, 7);
        this.callbacks = callbacks;
        this.cardName = cardName;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.bonus_card_view;
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        view.getClass();
        return new BonusCardViewHolder(view, this.cardName, this.callbacks);
    }
}
