/*
 * Fills a list item shown when no bonus game can be listed. The flag given at construction picks
 * either the empty-bonus texts or the bonus-not-allowed texts for both title and description, and
 * the animation's visibility is set from the screen density on each bind.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import com.xslots.client.R;

import org.galtalin.uikit.components.lottie.LottieView;

public final class BonusEmptyViewHolder extends BaseViewHolder {
    public final GameItemBinding binding;
    public final boolean isEmptyBonus;

    public static final int $stable = 0;

    public BonusEmptyViewHolder(View view, boolean z) {
        super(view, 0);
        this.isEmptyBonus = z;
        // The binding is made once per holder from its item view and reused by every bind call.
        this.binding = GameItemBinding.bind(view);
    }

    @Override
    public final void bind(Object obj) {
        // The item's contents are never read; this call only makes a null item throw.
        obj.getClass();
        GameItemBinding gameItemBinding = this.binding;
        // 8 is View.GONE and 0 is View.VISIBLE: a density of 1.5 keeps 8, while 3.0 switches to 0.
        int i = 8;
        ((TextView) gameItemBinding.titleView).setText(this.itemView.getContext().getString(this.isEmptyBonus ? R.string.one_x_bonuses_empty_bonus_title : R.string.one_x_bonuses_bonus_not_allowed_title));
        LottieView lottieView = (LottieView) gameItemBinding.lottieView;
        // The animation is only shown on screens with a density of at least 2.
        if (this.itemView.getContext().getResources().getDisplayMetrics().density >= 2.0d) {
            i = 0;
        }
        lottieView.setVisibility(i);
        TextView textView = (TextView) gameItemBinding.descriptionView;
        // The description follows the same flag as the title, so both texts always come from the
        // same case.
        textView.setText(this.isEmptyBonus ? this.itemView.getContext().getString(R.string.bonuses_game_placeholder) : this.itemView.getContext().getString(R.string.bonuses_not_allowed_game_placeholder_description));
    }
}
