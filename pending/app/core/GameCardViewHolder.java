/*
 * View holder for a game card. The constructor resolves each required child view into a
 * GameCardBinding, and bind fills that binding from a GameCardModel. Bind clears all three badge
 * flags before showing at most one. When the item's value maps to GAME_UNAVAILABLE it hides the
 * card through CardViewUtils; otherwise it loads the image with Glide, sets the title and wires
 * the checkbox, action icon and throttled card click. checkedItems sets the checkbox state, and
 * selectedItems sets the selected flag handed to the action icon's listener.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.evvelio.ui_core.view.FlagView;
import com.xslots.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.components.shimmer.DsShimmerView;

public final class GameCardViewHolder extends BaseViewHolder {
    /**
     * Items whose checkbox is shown as checked. The creator supplies the list, and bind only reads
     * it with contains.
     */
    public final List checkedItems;
    /**
     * Bonus type of the item last passed to bind. It is set before the availability check, so it
     * is updated even when the card ends up hidden.
     */
    public BonusType3 currentItem;
    /**
     * Starts empty. Bind scans it and compares each entry's id with the bound item's file size to
     * work out the selected flag.
     */
    public final List selectedItems = new ArrayList<>();
    /**
     * When false, bind hides the title view whatever the title text is.
     */
    public final boolean titleVisible;
    /**
     * Always true, so every bind shows the checkable layout and attaches its listeners.
     */
    public final boolean checkboxEnabled = true;
    public final QuadFunction payloadHandler = new PayloadHandler(0);
    public final GameCardBinding binding;
    public final Function2 onBind = new OnBindCallback(15, (byte) 0);
    public final Function1 onItemClick;

    /**
     * Looks up each child view in turn and stores the ID it is about to check in missingId, so a
     * failure can name the first view not found. The binding is assigned only when every lookup
     * succeeds.
     */
    public GameCardViewHolder(View view, List<BonusType3> checkedItems, FsmState.StateFactory onItemClick, boolean titleVisible) {
        super(view, 0);
        this.checkedItems = checkedItems;
        this.onItemClick = onItemClick;
        this.titleVisible = titleVisible;
        int missingId = R.id.actionIcon;
        ImageView actionIcon = (ImageView) ViewFinder.find(view, R.id.actionIcon);
        if (actionIcon != null) {
            missingId = R.id.backgroundImage;
            ImageView backgroundImage = (ImageView) ViewFinder.find(view, R.id.backgroundImage);
            if (backgroundImage != null) {
                MaterialCardView card = (MaterialCardView) view;
                missingId = R.id.check_item_game;
                CheckBox checkbox = (CheckBox) ViewFinder.find(view, R.id.check_item_game);
                if (checkbox != null) {
                    missingId = R.id.checkable_layout;
                    RelativeLayout checkableLayout = (RelativeLayout) ViewFinder.find(view, R.id.checkable_layout);
                    if (checkableLayout != null) {
                        missingId = R.id.flag_1;
                        FlagView flag1 = (FlagView) ViewFinder.find(view, R.id.flag_1);
                        if (flag1 != null) {
                            missingId = R.id.flag_2;
                            FlagView flag2 = (FlagView) ViewFinder.find(view, R.id.flag_2);
                            if (flag2 != null) {
                                missingId = R.id.flag_3;
                                FlagView flag3 = (FlagView) ViewFinder.find(view, R.id.flag_3);
                                if (flag3 != null) {
                                    missingId = R.id.flag_barrier;
                                    // These four views are checked for presence only and are not
                                    // stored in the binding.
                                    if ((Guideline) ViewFinder.find(view, R.id.flag_barrier) != null) {
                                        missingId = R.id.limit_title;
                                        if ((AppCompatTextView) ViewFinder.find(view, R.id.limit_title) != null) {
                                            missingId = R.id.scrim;
                                            if ((ImageView) ViewFinder.find(view, R.id.scrim) != null) {
                                                missingId = R.id.scrimGuideline;
                                                if ((Guideline) ViewFinder.find(view, R.id.scrimGuideline) != null) {
                                                    missingId = R.id.shimmer_view;
                                                    DsShimmerView shimmerView = (DsShimmerView) ViewFinder.find(view, R.id.shimmer_view);
                                                    if (shimmerView != null) {
                                                        missingId = R.id.title;
                                                        TextView titleView = (TextView) ViewFinder.find(view, R.id.title);
                                                        if (titleView != null) {
                                                            this.binding = new GameCardBinding(card, actionIcon, backgroundImage, checkbox, checkableLayout, flag1, flag2, flag3, shimmerView, titleView);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It reports that view's resource name, and then
        // throw null raises a NullPointerException, so construction never finishes with an unset
        // binding.
        ViewErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    @Override
    public final void bind(Object o) {
        GameCardModel item = (GameCardModel) o;
        // Throws a NullPointerException here if a null item was passed.
        item.getClass();
        GameCardBinding gameCardBinding = this.binding;
        // The listeners are set again on every bind, which replaces those left by the item this
        // holder showed before.
        if (this.checkboxEnabled) {
            ((RelativeLayout) gameCardBinding.checkableLayout).setVisibility(0);
            ((CheckBox) gameCardBinding.checkbox).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
            ((RelativeLayout) gameCardBinding.checkableLayout).setOnTouchListener(new TouchListenerFactory(this, 1));
        }
        BonusType3 bonusType = item.bonusType;
        String title = item.title;
        this.currentItem = bonusType;
        FlagView flag1 = (FlagView) gameCardBinding.flag1;
        MaterialCardView materialCardView = (MaterialCardView) gameCardBinding.card;
        TextView textView = (TextView) gameCardBinding.title;
        View actionIcon = gameCardBinding.actionIcon;
        FlagView flag3 = (FlagView) gameCardBinding.flag3;
        FlagView flag2 = (FlagView) gameCardBinding.flag2;
        // All three flags are hidden first so that a reused holder never keeps a badge from an
        // earlier item; 8 is View.GONE and 0 is View.VISIBLE.
        flag1.setVisibility(8);
        flag2.setVisibility(8);
        flag3.setVisibility(8);
        // Badge ordinals 1, 2 and 3 show the NEW, BEST and FREE flag, each in its own slot.
        // Ordinal 0 or any other value leaves all three hidden.
        switch (item.badge.ordinal()) {
            case 1:
                flag1.setFlag(FlagType.NEW, R.string.games_new);
                flag1.setVisibility(0);
                break;
            case 2:
                flag2.setFlag(FlagType.BEST, R.string.games_best);
                flag2.setVisibility(0);
                break;
            case 3:
                flag3.setFlag(FlagType.FREE, R.string.games_free);
                flag3.setVisibility(0);
                break;
            default:
                break;
        }
        // Only ErrorResult2 bonus types get the availability check. Their file size value goes
        // through SettingsHolderCompanion.fromValue, and GAME_UNAVAILABLE hides the card, action
        // icon and title. Bind then returns before the image, title text, action listener,
        // checkbox state and card click are set.
        if (bonusType instanceof ErrorResult2) {
            SettingsHolderCompanion companion = SettingsHolder.Companion;
            long fileSize = GameItemUtils.getFileSize(bonusType);
            companion.getClass();
            if (SettingsHolderCompanion.fromValue(fileSize) == SettingsHolder.GAME_UNAVAILABLE) {
                CardViewUtils.hide(materialCardView);
                actionIcon.setVisibility(8);
                textView.setVisibility(8);
                return;
            }
        }
        // Normal path: the card is shown again, because an earlier unavailable item may have
        // hidden this holder's card, and the shimmer is hidden.
        CardViewUtils.show(materialCardView);
        ((DsShimmerView) gameCardBinding.shimmerView).setVisibility(8);
        View view = this.itemView;
        // Loads imageUrl into the background image with Glide, chaining the two transforms below.
        // The games placeholder drawable stays visible until the image arrives.
        ImageRequestOptions request = Glide.with(view.getContext()).load(item.imageUrl);
        request.getClass();
        ImageRequestOptions croppedRequest = (GlideBuilder) request.optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterCropTransform());
        croppedRequest.getClass();
        ((GlideBuilder) ((GlideBuilder) croppedRequest.transform(DownsampleStrategy.FIT_CENTER, new FitCenterTransform(), true)).placeholder(R.drawable.ic_games_placeholder)).into((ImageView) gameCardBinding.backgroundImage);
        textView.setVisibility(this.titleVisible ? 0 : 8);
        // An empty title clears the previous text; its visibility follows
        // titleVisible.
        if (title.length() > 0) {
            textView.setText(title);
        } else {
            textView.setText("");
        }
        // The action icon stays hidden after bind, even though its click listener is still set
        // below.
        actionIcon.setVisibility(8);
        // Whether this game is already among the selected items
        boolean selected = false;
        // Stops at the first entry whose id equals the item's file size. For example, with entries
        // of ids 5 and 9 and a file size of 9, the match is on the second entry and selected is
        // true.
        for (Object selectedItem : this.selectedItems) {
            if (((SelectedItem) selectedItem).id == GameItemUtils.getFileSize(bonusType)) {
                selected = true;
                break;
            }
        }
        // The listener captures selected as it is now, so later changes to selectedItems are not
        // seen until the next bind.
        actionIcon.setOnClickListener(new CheckedClickListener(this, item, selected));
        ((CheckBox) gameCardBinding.checkbox).setChecked(this.checkedItems.contains(bonusType));
        // Whole-card clicks go through ClickViewBinder with the INTERVAL_2000 throttle, and the
        // handler receives this holder and the item.
        ClickViewBinder.bind(view, ClickThrottle.INTERVAL_2000, new SwitchLambda2(11, this, item));
        // Stores the bonus type as the item view's tag, so code that has only the view can read
        // it.
        view.setTag(bonusType);
    }
}
