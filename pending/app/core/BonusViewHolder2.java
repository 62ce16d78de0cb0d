/*
 * Binds many kinds of list rows, such as bonus chips, bets, banners, games, rule text, providers
 * and security settings, through one view holder class whose behaviour is chosen by viewType. Each
 * constructor looks up the child views its layout needs and records a fixed or caller-given
 * viewType. It stores the caller's callback in itemListener and wraps the views in a binding
 * object; a missing view aborts construction with an error naming that view's resource id.
 * bind(Object) then switches on viewType, casts both the item and the stored binding to the pair
 * that constructor produced, fills texts, images and visibility, and attaches click handlers that
 * receive this holder and the item. setActive is a helper for provider rows that dims or restores
 * the logo, and bind calls it after starting the logo load. A holder must be constructed before
 * bind runs, and bind may run many times on the same holder, so it rewrites the state it toggles
 * on every call.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.evvelio.casino.data.model.result.AggregatorProvider;
import com.evvelio.gifts.presentation.BonusesChipView;
import com.xslots.client.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.galtalin.ui_core.utils.ExtensionsKt$removeLinksUnderline$1;
import org.galtalin.uikit.components.shimmer.DsShimmerView;

/**
 * Eleven constructors, told apart by the type of callback they take, each build one layout's
 * binding. viewTypes 0 to 13 each have their own branch in bind, and 14, like any other unlisted
 * value, falls to the default banner branch.
 */
public final class BonusViewHolder2 extends BaseViewHolder {

    // Selects which layout this holder was built for and how bind() fills it.
    public final int viewType;
    /**
     * Holds the callback given to whichever constructor ran; its type differs per constructor, so
     * it is kept as Object. bind never reads it itself, but the click handlers it creates receive
     * this holder, on which this public field can be read.
     */
    public final Object itemListener;
    /**
     * Built once by the constructor from the looked-up child views. Its concrete class depends on
     * which constructor ran, and bind casts it back according to viewType, so the two must stay in
     * step or bind throws ClassCastException.
     */
    public final ViewBinding binding;

    /**
     * Builds the bonus-chips row, viewType 4. Lookups run in a fixed order, and i is set to the id
     * about to be searched, so when a lookup returns null the error names exactly that view.
     * Several views, such as bonus_start, card, for_account, for_wagering, label, label_text, the
     * separators and wager, are only checked for presence and are not kept.
     */
    public BonusViewHolder2(View view, EventHandler eventHandler) {
        super(view, 0);
        this.viewType = 4;
        // Calling getClass() dereferences the argument, so a null handler throws
        // NullPointerException before anything is stored.
        eventHandler.getClass();
        this.itemListener = eventHandler;
        int i = R.id.bonus_delete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, R.id.bonus_delete);
        if (appCompatImageView != null) {
            i = R.id.bonus_start;
            if ((TextView) ViewFinder.find(view, R.id.bonus_start) != null) {
                i = R.id.card;
                if ((MaterialCardView) ViewFinder.find(view, R.id.card) != null) {
                    i = R.id.chip_bonus_start;
                    BonusesChipView bonusesChipView = (BonusesChipView) ViewFinder.find(view, R.id.chip_bonus_start);
                    if (bonusesChipView != null) {
                        i = R.id.chip_for_account;
                        BonusesChipView bonusesChipView2 = (BonusesChipView) ViewFinder.find(view, R.id.chip_for_account);
                        if (bonusesChipView2 != null) {
                            i = R.id.chip_for_wager;
                            BonusesChipView bonusesChipView3 = (BonusesChipView) ViewFinder.find(view, R.id.chip_for_wager);
                            if (bonusesChipView3 != null) {
                                i = R.id.chip_for_wagering;
                                BonusesChipView bonusesChipView4 = (BonusesChipView) ViewFinder.find(view, R.id.chip_for_wagering);
                                if (bonusesChipView4 != null) {
                                    i = R.id.deposit_title;
                                    TextView textView2 = (TextView) ViewFinder.find(view, R.id.deposit_title);
                                    if (textView2 != null) {
                                        i = R.id.for_account;
                                        if ((TextView) ViewFinder.find(view, R.id.for_account) != null) {
                                            i = R.id.for_wagering;
                                            if ((TextView) ViewFinder.find(view, R.id.for_wagering) != null) {
                                                i = R.id.label;
                                                if ((AppCompatImageView) ViewFinder.find(view, R.id.label) != null) {
                                                    i = R.id.label_text;
                                                    if ((TextView) ViewFinder.find(view, R.id.label_text) != null) {
                                                        i = R.id.play;
                                                        MaterialButton materialButton = (MaterialButton) ViewFinder.find(view, R.id.play);
                                                        if (materialButton != null) {
                                                            i = R.id.separator;
                                                            if (ViewFinder.find(view, R.id.separator) != null) {
                                                                i = R.id.separator_2;
                                                                if (ViewFinder.find(view, R.id.separator_2) != null) {
                                                                    i = R.id.separator_4;
                                                                    if (ViewFinder.find(view, R.id.separator_4) != null) {
                                                                        i = R.id.wager;
                                                                        if ((TextView) ViewFinder.find(view, R.id.wager) != null) {
                                                                            // The root is cast to ConstraintLayout, so this
                                                                            // layout's root must be one. Only the delete icon,
                                                                            // the four chips, the deposit title and the play
                                                                            // button are handed to the binding.
                                                                            this.binding = new BonusChipsBinding((ConstraintLayout) view, appCompatImageView, bonusesChipView, bonusesChipView2, bonusesChipView3, bonusesChipView4, textView2, materialButton);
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
                    }
                }
            }
        }
        // Reached only when a lookup failed, with i still holding that view's id. For example, a
        // layout without R.id.play fails with "Missing required view with ID: " followed by the
        // play id's full resource name. If fail returned normally, throw null would still raise
        // NullPointerException, so no half-built holder is returned.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Fills the views for one item. viewType picks the branch, and each branch casts obj and the
     * binding to the types its constructor prepared, so an item of the wrong class throws
     * ClassCastException. Visibility, alpha and listeners are assigned on each call because a
     * recycled holder keeps whatever the previous item left.
     */
    @Override // app.core.BaseViewHolder
    public final void bind(Object obj) {
        int i = this.viewType;
        // Holds 4, View.INVISIBLE. The viewType 5 branch uses it to hide the count while keeping
        // its space in the layout.
        int i2 = 4;
        View view = this.itemView;
        ViewBinding viewBinding = this.binding;
        switch (i) {
            // viewType 0 comes from the ClickHandler3 constructor with any value other than 7,
            // which builds a GameItemBinding.
            case 0: {
                BonusStatusModel mBonusStatusModel = (BonusStatusModel) obj;
                mBonusStatusModel.getClass();
                GameItemBinding gameItemBinding = (GameItemBinding) viewBinding;
                View frameLayout = (FrameLayout) gameItemBinding.technicalWorks;
                TextView textView2 = (TextView) gameItemBinding.countText;
                boolean z = mBonusStatusModel.technicalWorks;
                // Visibility 0 is VISIBLE and 8 is GONE. When technicalWorks is true the overlay
                // frame appears and the next statement disables the root; when false both are
                // reversed, which clears any state left by a previous item.
                frameLayout.setVisibility(z ? 0 : 8);
                ((ConstraintLayout) gameItemBinding.root).setEnabled(!z);
                ((TextView) gameItemBinding.description).setText(mBonusStatusModel.description);
                // hideCount uses INVISIBLE (4) rather than GONE, so the count keeps its place and
                // the row layout does not shift.
                textView2.setVisibility(mBonusStatusModel.hideCount ? 4 : 0);
                // The count is inserted into available_with_value as a format argument; the text
                // is set even when the view is invisible.
                textView2.setText(view.getContext().getString(R.string.available_with_value, mBonusStatusModel.count));
                ViewClickBinder.onClick(view, new DispatchLambda3(4, this, mBonusStatusModel));
                List defaults = ImageLoader2.defaults;
                String image = mBonusStatusModel.image;
                ShapeableImageView icon = (ShapeableImageView) gameItemBinding.gameImage;
                ImageTransform2[] transformations = new ImageTransform2[0];
                // The game image is loaded with ic_games_square as the drawable argument and an
                // empty transformation array, so no extra transforms are requested.
                ImageLoader2.load(icon, image, R.drawable.ic_games_square, transformations, null, 236);
                return;
            }
            // viewType 1 comes from the BetModelListener constructor.
            case 1: {
                BetModel betModel = (BetModel) obj;
                betModel.getClass();
                BetItemBinding bindingBet = (BetItemBinding) viewBinding;
                TextView tvMoney = bindingBet.betSum;
                TextView tvRate = bindingBet.betType;
                BetAvailability available = betModel.availability;
                BetBadgeType betBadgeType = betModel.badge;
                String str;
                // Bonus bets show only the bonus label. Other bets show the amount formatted with
                // NumberFormatType.LIMIT together with the cell, through the cell_bet string.
                if (available.isBonus()) {
                    str = view.getContext().getString(R.string.bonus);
                } else {
                    Context context = view.getContext();
                    int mode = MoneyFormatter.mode;
                    str = context.getString(R.string.cell_bet, MoneyFormatter.format(betModel.amount, NumberFormatType.LIMIT), betModel.cell);
                }
                tvMoney.setText(str);
                // The badge background is chosen by enum ordinal: 0 is green; 1, 3, 5, 7, 9, 11
                // and 18 are red; 13 to 17 are transparent; any other ordinal, including 2, 4, 6,
                // 8, 10, 12 and anything above 18, is black. Because ordinals are positional,
                // reordering BetBadgeType constants changes the colors.
                int ordinal = betBadgeType.ordinal();
                int background;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 3 && ordinal != 5 && ordinal != 7 && ordinal != 9 && ordinal != 11) {
                        switch (ordinal) {
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                                background = R.drawable.transparent_rectangle;
                                break;
                            case 18:
                                background = R.drawable.red_rectangle;
                                break;
                            default:
                                background = R.drawable.black_rectangle;
                                break;
                        }
                    } else {
                        background = R.drawable.red_rectangle;
                    }
                } else {
                    background = R.drawable.green_rectangle;
                }
                tvRate.setBackgroundResource(background);
                tvRate.setText(betBadgeType.label());
                // setTextSize(0, …) uses unit 0, TypedValue.COMPLEX_UNIT_PX, which matches the
                // pixel value that getDimension returns. Worked cases: density 1.5 with a
                // 4-character label gives text_6. Density 1.5 with 3 characters, or density 3.0
                // with 4 characters, gives text_8. Density 3.0 with 3 characters gives text_12.
                Context context = tvRate.getContext();
                context.getClass();
                // Long labels on low-density screens get the smallest text size.
                tvRate.setTextSize(0, view.getResources().getDimension(context.getResources().getDisplayMetrics().density <= 1.5f && betBadgeType.label().length() > 3 ? R.dimen.text_6 : ((tvRate.getContext().getResources().getDisplayMetrics().density <= 1.5f || betBadgeType.label().length() > 3) ? R.dimen.text_8 : R.dimen.text_12)));
                // The close icon's listener is replaced on every bind, so it always refers to the
                // current betModel.
                bindingBet.closeButton.setOnClickListener(new ClickHandler(2, this, betModel));
                return;
            }
            // viewType 2 comes from the Function1 constructor with any value other than 3, which
            // builds a BannerBinding without the shimmer view.
            case 2: {
                BannerModel mBanner = (BannerModel) obj;
                mBanner.getClass();
                int type = mBanner.type;
                String subtitle = mBanner.subtitle;
                String title = mBanner.title;
                BannerBinding bindingBanner2 = (BannerBinding) viewBinding;
                // Banner type 0 hides the whole card and returns. Image, texts, shadow and click
                // listener are left as the previous item set them, behind the hidden card.
                if (type == 0) {
                    MaterialCardView card = bindingBanner2.card;
                    card.getClass();
                    ViewTreeUtils.hide(card);
                } else {
                    MaterialCardView card2 = bindingBanner2.card;
                    card2.getClass();
                    ViewTreeUtils.show(card2);
                    Context context2 = view.getContext();
                    context2.getClass();
                    // Skip image loading when the hosting activity is going away.
                    boolean canLoad = true;
                    if (context2 instanceof Activity) {
                        Activity activity = (Activity) context2;
                        // A finishing activity counts as unusable too, not only a destroyed one.
                        canLoad = !activity.isDestroyed() && !activity.isFinishing();
                    }
                    if (canLoad) {
                        // Glide.with is given the context here, while the default branch scopes
                        // its request to the view itself.
                        ImageRequestManager requestManager = Glide.with(view.getContext());
                        String imageLink = mBanner.imageLink;
                        requestManager.load(new ImageUrl(imageLink)).into(bindingBanner2.backgroundImage);
                    }
                    // The shadow stays visible if either title or subtitle is non-empty; it is
                    // GONE only when both are empty strings.
                    bindingBanner2.shadow.setVisibility(title.length() > 0 || subtitle.length() > 0 ? 0 : 8);
                    bindingBanner2.title.setText(title);
                    bindingBanner2.description.setText(subtitle);
                    view.setOnClickListener(new ClickHandler(7, this, mBanner));
                }
                return;
            }
            // viewType 3 comes from the Function1 constructor with 3, which builds a
            // BonusInfoBinding.
            case 3: {
                BonusInfoModel2 mBonusInfo = (BonusInfoModel2) obj;
                mBonusInfo.getClass();
                BonusInfoBinding bindingBonus2 = (BonusInfoBinding) viewBinding;
                AppCompatImageView shapeableImageView = (ShapeableImageView) bindingBonus2.image;
                BonusType4 bonusType = mBonusInfo.type;
                // Icon, title and description all come from resource ids carried by the BonusType4
                // constant, not from the model's own text.
                shapeableImageView.setImageResource(bonusType.iconRes);
                TextView textView3 = (TextView) bindingBonus2.title;
                Context context4 = view.getContext();
                int i5 = bonusType.titleRes;
                // Only FREE_SPIN formats its description with the model's value as an argument;
                // every other type reads the description string with no arguments.
                int i6 = bonusType.descriptionRes;
                textView3.setText(context4.getString(i5));
                ((TextView) bindingBonus2.subtitle).setText(bonusType == BonusType4.FREE_SPIN ? view.getContext().getString(i6, mBonusInfo.value) : view.getContext().getString(i6));
                ViewClickBinder.onClick(view, new SwitchLambda2(5, this, mBonusInfo));
                return;
            }
            // viewType 4 comes from the EventHandler constructor.
            case 4: {
                BonusChipsModel chipsModel = (BonusChipsModel) obj;
                chipsModel.getClass();
                // The model is narrowed a second time to BonusChipsData, so a BonusChipsModel of
                // any other class fails here with ClassCastException.
                BonusChipsData chipsData = (BonusChipsData) chipsModel;
                BonusChipsBinding chipsBinding = (BonusChipsBinding) viewBinding;
                BonusesChipView amountChip = (BonusesChipView) chipsBinding.amountChip;
                int mode = MoneyFormatter.mode;
                double amount = chipsData.amount;
                String currency = chipsData.currency;
                NumberFormatType formatType = NumberFormatType.AMOUNT;
                // The deposit amount and the wager amount share the AMOUNT format, the item's
                // currency and the brand_1 tint. Only the wager count further down is shown
                // unformatted.
                BonusesChipView.setValue(amountChip, MoneyFormatter.formatWithCurrency(amount, currency, formatType), view.getContext().getColor(R.color.brand_1), 4);
                ((TextView) chipsBinding.depositTitle).setText(chipsData.title);
                ((BonusesChipView) chipsBinding.startChip).setPeriod(chipsData.periodStart, chipsData.periodEnd);
                BonusesChipView.setValue((BonusesChipView) chipsBinding.wagerAmountChip, MoneyFormatter.formatWithCurrency(chipsData.wagerAmount, currency, formatType), view.getContext().getColor(R.color.brand_1), 4);
                AppCompatImageView deleteButton = (AppCompatImageView) chipsBinding.deleteButton;
                ClickThrottle throttle = ClickThrottle.INTERVAL_1000;
                // Delete and play share the INTERVAL_1000 throttle. The two ClickHandler32
                // instances differ only in their last argument, 0 for delete and 1 for play.
                ViewClickBinder.onClickThrottled(deleteButton, throttle, new ClickHandler32(this, chipsData, 0));
                ViewClickBinder.onClickThrottled((MaterialButton) chipsBinding.playButton, throttle, new ClickHandler32(this, chipsData, 1));
                // The wager is shown as String.valueOf, without currency or number formatting,
                // unlike the two amount chips.
                BonusesChipView.setValue((BonusesChipView) chipsBinding.wagerChip, String.valueOf(chipsData.wager), view.getContext().getColor(R.color.brand_1), 4);
                return;
            }
            // viewType 5 comes from the ClickListener3 constructor with any value other than 8,
            // which builds an ItemViewBinding.
            case 5: {
                BonusActiveModel activeModel = (BonusActiveModel) obj;
                activeModel.getClass();
                ItemViewBinding itemBinding = (ItemViewBinding) viewBinding;
                View frameLayout2 = (FrameLayout) itemBinding.technicalWorks;
                TextView textView5 = (TextView) itemBinding.activate;
                TextView textView6 = (TextView) itemBinding.countText;
                boolean technicalWorks = activeModel.technicalWorks;
                frameLayout2.setVisibility(technicalWorks ? 0 : 8);
                ((ConstraintLayout) itemBinding.root).setEnabled(!technicalWorks);
                ((TextView) itemBinding.description).setText(activeModel.description);
                // The count shows when hideCount is false; otherwise it takes i2, View.INVISIBLE,
                // so the row keeps its height.
                textView6.setVisibility(!activeModel.hideCount ? 0 : i2);
                textView6.setText(view.getContext().getString(R.string.available_with_value, activeModel.count));
                ViewClickBinder.onClick(view, new SwitchFunction1(3, this, activeModel));
                boolean z2 = activeModel.active;
                View appCompatImageView = (AppCompatImageView) itemBinding.activeIcon;
                // An active bonus shows its marker icon and offers cancel; an inactive one hides
                // the icon with GONE and offers activate. Both the icon and the label are set in
                // each case.
                if (z2) {
                    appCompatImageView.setVisibility(0);
                    textView5.setText(view.getContext().getString(R.string.cancel));
                } else {
                    appCompatImageView.setVisibility(8);
                    textView5.setText(view.getContext().getString(R.string.activate));
                }
                List defaults = ImageLoader2.defaults;
                String image2 = activeModel.image;
                ShapeableImageView icon2 = (ShapeableImageView) itemBinding.gameImage;
                ImageTransform2[] transformations2 = new ImageTransform2[0];
                ImageLoader2.load(icon2, image2, R.drawable.ic_games_square, transformations2, null, 236);
                return;
            }
            // viewType 6 comes from the CategoryClickHandler constructor.
            case 6: {
                LabelHolder labelHolder = (LabelHolder) obj;
                labelHolder.getClass();
                TextItemBinding textBinding = (TextItemBinding) viewBinding;
                textBinding.mainText.setText(labelHolder.title);
                textBinding.detailText.setText(String.valueOf(labelHolder.count));
                view.setOnClickListener(new ClickHandler(18, this, labelHolder));
                // The view's tag becomes the boxed label id, which can be read back from the view
                // with getTag().
                view.setTag(Integer.valueOf(labelHolder.id));
                return;
            }
            // viewType 7 comes from the ClickHandler3 constructor with 7, which builds a
            // GameDescBinding.
            case 7: {
                GameForCraftingBonusesModel gameModel = (GameForCraftingBonusesModel) obj;
                gameModel.getClass();
                GameDescBinding gameBinding = (GameDescBinding) viewBinding;
                View flTechnical = gameBinding.technicalWorks;
                boolean technicalWorks = gameModel.technicalWorks;
                flTechnical.setVisibility(technicalWorks ? 0 : 8);
                gameBinding.root.setEnabled(!technicalWorks);
                // getText keeps any styling in the resource string, whereas getString would return
                // plain text.
                gameBinding.description.setText(view.getContext().getText(gameModel.descriptionRes));
                view.setOnClickListener(new ClickHandler(19, this, gameModel));
                List defaults = ImageLoader2.defaults;
                String image3 = gameModel.image;
                ShapeableImageView gameImage = gameBinding.gameImage;
                ImageTransform2[] transformations3 = new ImageTransform2[0];
                ImageLoader2.load(gameImage, image3, R.drawable.ic_games_square, transformations3, null, 236);
                return;
            }
            // viewType 8 comes from the ClickListener3 constructor with 8. It matches viewType 7
            // except that the click is debounced with INTERVAL_500 and routed through
            // SwitchFunction1.
            case 8: {
                GameForCraftingBonusesModel2 gameModel2 = (GameForCraftingBonusesModel2) obj;
                gameModel2.getClass();
                GameDescBinding gameBinding2 = (GameDescBinding) viewBinding;
                View frameLayout3 = gameBinding2.technicalWorks;
                boolean technicalWorks = gameModel2.technicalWorks;
                frameLayout3.setVisibility(technicalWorks ? 0 : 8);
                gameBinding2.root.setEnabled(!technicalWorks);
                gameBinding2.description.setText(view.getContext().getText(gameModel2.descriptionRes));
                ViewClickBinder.onClickDebounced(view, ClickThrottle.INTERVAL_500, new SwitchFunction1(5, this, gameModel2));
                List defaults = ImageLoader2.defaults;
                String image4 = gameModel2.image;
                ShapeableImageView gameImage2 = gameBinding2.gameImage;
                ImageTransform2[] transformations4 = new ImageTransform2[0];
                ImageLoader2.load(gameImage2, image4, R.drawable.ic_games_square, transformations4, null, 236);
                return;
            }
            // viewType 9 comes from the ClickListener4 constructor with any value other than 11.
            // Its startView is the ivImage ImageView and its endView the tvRuleText TextView.
            case 9: {
                ClickPayload payload = (ClickPayload) obj;
                DividerBinding dividerBinding = (DividerBinding) viewBinding;
                payload.getClass();
                RuleContent content = payload.content;
                String str2 = payload.text;
                // The image view is shown when any of link, image or linkText is non-empty, even
                // if image itself is empty. For example, link "" with image "x.png" shows the
                // image with no click action.
                if (content.link.length() > 0 || content.image.length() > 0 || content.linkText.length() > 0) {
                    ClickAction clickAction = new ClickAction(29, this, payload);
                    ImageView imageView = (ImageView) dividerBinding.startView;
                    imageView.setVisibility(0);
                    List defaults = ImageLoader2.defaults;
                    String imageUrl = content.image;
                    ImageTransform2[] transformations5 = new ImageTransform2[0];
                    ImageLoader2.load(imageView, imageUrl, 0, transformations5, null, 238);
                    // A click action is attached only when there is a link. Otherwise the listener
                    // is cleared, so a recycled row does not keep the previous item's handler.
                    if (content.link.length() > 0) {
                        ViewClickBinder.onClickThrottled(imageView, ClickThrottle.INTERVAL_500, new CallbackDispatcher3(clickAction, 10));
                    } else {
                        imageView.setOnClickListener(null);
                    }
                } else {
                    ((ImageView) dividerBinding.startView).setVisibility(8);
                    ((ImageView) dividerBinding.startView).setOnClickListener(null);
                }
                // The rule text is shown only when non-empty and is GONE otherwise; its old text
                // is left in place when hidden.
                if (str2.length() > 0) {
                    ((TextView) dividerBinding.endView).setVisibility(0);
                    ((TextView) dividerBinding.endView).setText(str2);
                } else {
                    ((TextView) dividerBinding.endView).setVisibility(8);
                }
                return;
            }
            // viewType 10 comes from the Function0 constructor. endView is the provider_logo image
            // and startView the choose_provider image.
            case 10: {
                AggregatorProvider provider = (AggregatorProvider) obj;
                provider.getClass();
                DividerBinding providerBinding = (DividerBinding) viewBinding;
                ((ImageView) providerBinding.endView).setAlpha(0.6F);
                Glide.with(view.getContext()).load(provider.logo).listener(new LoadListener(this, 2)).into((ImageView) providerBinding.endView);
                // setActive runs right after the load is started and applies the colour filter and
                // selection drawable for this provider.
                setActive(provider.active);
                ((ImageView) providerBinding.startView).setOnClickListener(new ClickHandler(27, provider, this));
                return;
            }
            // viewType 11 comes from the ClickListener4 constructor with 11. Here detailText is
            // tvHref and mainText is tvRuleText.
            case 11: {
                ClickPayload payload2 = (ClickPayload) obj;
                payload2.getClass();
                TextItemBinding textBinding2 = (TextItemBinding) viewBinding;
                TextView tvHref = textBinding2.detailText;
                RuleContent content2 = payload2.content;
                String str3 = payload2.text;
                String link = content2.link;
                String linkText = content2.linkText;
                // The same any-of-three rule as viewType 9 decides whether the link text is shown;
                // when hidden, its listener is cleared.
                if (link.length() > 0 || content2.image.length() > 0 || linkText.length() > 0) {
                    tvHref.setVisibility(0);
                    // Link and linkText are joined into an anchor tag, and fromHtml with flag 0
                    // (FROM_HTML_MODE_LEGACY) turns it into styled text. For example, link "L" and
                    // linkText "Rules" give the visible text "Rules" with one URLSpan pointing to
                    // "L".
                    Spanned spanned = Html.fromHtml("<a href=\"" + link + "\">" + linkText + "</a>", 0);
                    tvHref.setText(spanned);
                    ViewClickBinder.onClickThrottled(tvHref, ClickThrottle.INTERVAL_500, new ActionDispatcher3(29, this, payload2));
                } else {
                    tvHref.setVisibility(8);
                    tvHref.setOnClickListener(null);
                }
                // This pass runs in both branches on whatever the TextView currently holds,
                // including text left from an earlier item when the view was just hidden.
                TextView tvHref2 = textBinding2.detailText;
                CharSequence text2 = tvHref2.getText();
                SpannableString spannable = new SpannableString(text2);
                URLSpan[] uRLSpanArr = spannable.getSpans(0, spannable.length(), URLSpan.class);
                // Cover every link with a span that keeps the URL but drops the underline.
                for (URLSpan uRLSpan : uRLSpanArr) {
                    String url = uRLSpan.getURL();
                    // Each added span spans the same start and end as its URLSpan and carries the
                    // same URL, with flags 0; the original URLSpan is not removed.
                    spannable.setSpan(new ExtensionsKt$removeLinksUnderline$1(url), spannable.getSpanStart(uRLSpan), spannable.getSpanEnd(uRLSpan), 0);
                }
                // The rebuilt spannable replaces the view's text, so the underline-free spans take
                // effect only from this point.
                tvHref2.setText(spannable);
                TextView tvRuleText = textBinding2.mainText;
                tvRuleText.setVisibility(!StringsKt.L(str3) ? 0 : 8);
                tvRuleText.setText(str3);
                return;
            }
            // viewType 12 comes from the SecurityScreenActionHandler constructor.
            case 12: {
                SecuritySettingsItem settingsItem = (SecuritySettingsItem) obj;
                settingsItem.getClass();
                ViewBinding3 securityBinding = (ViewBinding3) viewBinding;
                ImageView icon3 = (ImageView) securityBinding.icon;
                TextView description = (TextView) securityBinding.description;
                ImageView stateIcon = (ImageView) securityBinding.stateIcon;
                SwitchCompat item = (SwitchCompat) securityBinding.itemSwitch;
                Context context6 = view.getContext();
                SecurityItemType securityType = settingsItem.type;
                boolean z3 = settingsItem.enabled;
                int enabledStateRes;
                // The icon is chosen by ordinal: 1 phone number, 2 change password, 4 2FA, 5
                // profile, 6 ban, 7 auth history, 8 email login, 9 exit devices. Ordinal 0,
                // ordinal 3 and any other value get the secret-question icon. Reordering
                // SecurityItemType constants changes this mapping.
                switch (securityType.ordinal()) {
                    case 1:
                        enabledStateRes = R.drawable.ic_security_phone_number;
                        break;
                    case 2:
                        enabledStateRes = R.drawable.ic_security_change_password;
                        break;
                    case 4:
                        enabledStateRes = R.drawable.ic_security_2fa;
                        break;
                    case 5:
                        enabledStateRes = R.drawable.ic_security_profile;
                        break;
                    case 6:
                        enabledStateRes = R.drawable.ic_ban;
                        break;
                    case 7:
                        enabledStateRes = R.drawable.ic_security_auth_history;
                        break;
                    case 8:
                        enabledStateRes = R.drawable.ic_security_email_login;
                        break;
                    case 9:
                        enabledStateRes = R.drawable.ic_security_exit_devices;
                        break;
                    default:
                        enabledStateRes = R.drawable.ic_security_secret_question;
                        break;
                }
                icon3.setImageDrawable(ResourceDrawables.get(enabledStateRes, context6));
                // The status icon is hidden for AUTH_HISTORY and EXIT_DEVICES and shown for every
                // other type.
                stateIcon.setVisibility(!CollectionsUtils.listOf(new SecurityItemType[]{SecurityItemType.AUTH_HISTORY, SecurityItemType.EXIT_DEVICES}).contains(securityType) ? 0 : 8);
                View iconBackground = (ImageView) securityBinding.icon;
                // enabled drives three things together: the brand_1 or base_600 circle behind the
                // icon, the accepted or false status icon, and a success or danger description
                // colour.
                if (z3) {
                    iconBackground.setBackgroundResource(R.drawable.circle_brand_1);
                    stateIcon.setImageDrawable(ResourceDrawables.get(R.drawable.ic_status_accepted, view.getContext()));
                    description.setTextColor(view.getContext().getColor(R.color.success));
                } else {
                    iconBackground.setBackgroundResource(R.drawable.circle_base_600);
                    stateIcon.setImageDrawable(ResourceDrawables.get(R.drawable.ic_status_false, view.getContext()));
                    description.setTextColor(view.getContext().getColor(R.color.danger));
                }
                // Whether the switch can be touched follows switchEnabled, independently of its
                // checked state, which follows enabled.
                item.setEnabled(settingsItem.switchEnabled);
                ((TextView) securityBinding.name).setText(settingsItem.name);
                description.setText(settingsItem.description);
                view.setOnClickListener(new ClickHandler(29, settingsItem, this));
                // The switch is visible only for EMAIL_LOGIN; other types still get their checked
                // state set while it is hidden.
                item.setVisibility(securityType == SecurityItemType.EMAIL_LOGIN ? 0 : 8);
                // Detach the listener while restoring the state so no change event fires.
                item.setOnCheckedChangeListener(null);
                item.setChecked(z3);
                // The fresh listener is installed only after setChecked, so it hears user toggles
                // but not the restore done on bind.
                item.setOnCheckedChangeListener(new CheckedListener(settingsItem, this, 1));
                return;
            }
            // viewType 13 comes from the BetStateParams constructor. It shares the bet layout with
            // viewType 1 but picks the background by multiplier type.
            case 13: {
                BetStateModel betState = (BetStateModel) obj;
                betState.getClass();
                BetItemBinding bindingBet2 = (BetItemBinding) viewBinding;
                TextView tvMoney2 = bindingBet2.betSum;
                View tvRate2 = bindingBet2.betType;
                String value;
                if (betState.availability.isBonus()) {
                    value = view.getContext().getString(R.string.bonus);
                } else {
                    Context context7 = view.getContext();
                    int mode = MoneyFormatter.mode;
                    value = context7.getString(R.string.cell_bet, MoneyFormatter.format(betState.amount, NumberFormatType.LIMIT), betState.cell);
                }
                tvMoney2.setText(value);
                // The mapping by ordinal is: 0 x2, 1 x4, 2 x5, 3 x7, 4 x10, 5 x20; any other
                // ordinal gets default_bet_background.
                int ordinal2 = betState.type.ordinal();
                tvRate2.setBackgroundResource(ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 2 ? ordinal2 != 3 ? ordinal2 != 4 ? ordinal2 != 5 ? R.drawable.default_bet_background : R.drawable.x20_bet_background : R.drawable.x10_bet_background : R.drawable.x7_bet_background : R.drawable.x5_bet_background : R.drawable.x4_bet_background : R.drawable.x2_bet_background);
                bindingBet2.closeButton.setOnClickListener(new ActionClickListener2(1, this, betState));
                // A disabled bet fades only the badge to 0.2 alpha, while the amount text and
                // close button keep full opacity. An enabled bet restores 1.0, undoing an earlier
                // fade.
                if (betState.enabled) {
                    tvRate2.setAlpha(1.0f);
                } else {
                    tvRate2.setAlpha(0.2f);
                }
                return;
            }
            // Reached for viewType 14 from the ActionHandler5 constructor, and for any value
            // without its own case. Like viewType 2 it expects a BannerModel and a BannerBinding.
            default: {
                BannerModel bannerModel = (BannerModel) obj;
                bannerModel.getClass();
                int type2 = bannerModel.type;
                String subtitle2 = bannerModel.subtitle;
                String title2 = bannerModel.title;
                BannerBinding bindingBanner = (BannerBinding) viewBinding;
                // As in viewType 2, banner type 0 only hides the card and leaves the other views
                // untouched.
                if (type2 == 0) {
                    MaterialCardView card3 = bindingBanner.card;
                    card3.getClass();
                    ViewTreeUtils.hide(card3);
                } else {
                    MaterialCardView card4 = bindingBanner.card;
                    card4.getClass();
                    ViewTreeUtils.show(card4);
                    // Glide.with(view) ties this request to the view, unlike the context-scoped
                    // load in viewType 2.
                    ImageRequestManager requestManager2 = Glide.with(view);
                    String imageLink2 = bannerModel.imageLink;
                    ImageRequest request = requestManager2.load(new ImageUrl(imageLink2));
                    RequestOptions2 options = new ImageRequestOptions();
                    CircleOptions circleOptions = new CircleOptions();
                    Object cornersKey = RoundedCornersTransform.KEY;
                    Context context8 = view.getContext();
                    context8.getClass();
                    // The corner radius is 12 dp rounded up to whole pixels: density 2.75 gives
                    // 33, density 2.625 gives ceil(31.5) = 32, and density 1.5 gives 18.
                    int radius = (int) (float) Math.ceil(context8.getResources().getDisplayMetrics().density * 12.0F);
                    // CircleOptions and the rounded-corner transform are combined into one
                    // TransformationsList and applied together to the request.
                    BitmapTransform[] transforms = {circleOptions, new RoundedCornersTransform(radius)};
                    request.apply(options.transform(new TransformationsList(transforms), true)).into(bindingBanner.backgroundImage);
                    bindingBanner.shadow.setVisibility(title2.length() > 0 || subtitle2.length() > 0 ? 0 : 8);
                    bindingBanner.title.setText(title2);
                    bindingBanner.description.setText(subtitle2);
                    view.setOnClickListener(new ActionClickListener2(3, this, bannerModel));
                }
                return;
            }
        }
    }

    /**
     * Only valid when the binding is a DividerBinding, as built for viewTypes 9 and 10; bind calls
     * it only from viewType 10. Inactive clears the start image to transparent and greys the logo.
     * Active restores full colour, shows selectable_brand_1 and sets alpha to 1.
     */
    public void setActive(boolean z) {
        DividerBinding w = (DividerBinding) this.binding;
        if (!z) {
            ((ImageView) w.startView).setImageResource(R.color.transparent);
            ImageView imageView = (ImageView) w.endView;
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 reduces every pixel to its grey value; saturation 1 leaves colours
            // unchanged. The filter is therefore replaced in both branches rather than removed.
            colorMatrix.setSaturation(0.0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            return;
        }
        ImageView imageView2 = (ImageView) w.endView;
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setSaturation(1.0f);
        imageView2.setColorFilter(new ColorMatrixColorFilter(colorMatrix2));
        ((ImageView) w.startView).setImageResource(R.drawable.selectable_brand_1);
        ((ImageView) w.endView).setAlpha(1.0f);
    }

    /**
     * Builds the category row, viewType 6, with the same find-or-fail chain as the other
     * constructors. Here i tracks the id that is being looked up.
     */
    public BonusViewHolder2(View view, CategoryClickHandler categoryClickHandler) {
        super(view, 0);
        this.viewType = 6;
        view.getClass();
        categoryClickHandler.getClass();
        this.itemListener = categoryClickHandler;
        int i = R.id.category_games_count;
        TextView textView = (TextView) ViewFinder.find(view, R.id.category_games_count);
        if (textView != null) {
            i = R.id.category_title;
            TextView textView2 = (TextView) ViewFinder.find(view, R.id.category_title);
            if (textView2 != null) {
                // The root must be a ConstraintLayout; the count view is passed before the title
                // view.
                this.binding = new TextItemBinding((ConstraintLayout) view, textView, textView2, 0);
                return;
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds a game row for the caller-given viewType: 7 gives a GameDescBinding without a count,
     * and any other value gives a GameItemBinding, which bind reads as viewType 0.
     */
    public BonusViewHolder2(View view, ClickHandler3 clickHandler3, int i) {
        super(view, 0);
        this.viewType = i;
        // i2 starts at game_image, the last view checked on both paths, so a missing game_image is
        // reported without reassigning it. Each earlier failure sets i2 to its own id in the else
        // branch.
        int i2 = R.id.game_image;
        clickHandler3.getClass();
        this.itemListener = clickHandler3;
        if (i != 7) {
            // The activate view must exist on this path, but it is not passed to GameItemBinding.
            if ((TextView) ViewFinder.find(view, R.id.activate) != null) {
                TextView textView2 = (TextView) ViewFinder.find(view, R.id.count_text);
                if (textView2 != null) {
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.flTechnicalWorks);
                    if (frameLayout != null) {
                        TextView textView3 = (TextView) ViewFinder.find(view, R.id.game_descr);
                        if (textView3 != null) {
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(view, R.id.game_image);
                            if (shapeableImageView != null) {
                                this.binding = new GameItemBinding((ConstraintLayout) view, textView2, frameLayout, textView3, shapeableImageView);
                                return;
                            }
                        } else {
                            i2 = R.id.game_descr;
                        }
                    } else {
                        i2 = R.id.flTechnicalWorks;
                    }
                } else {
                    i2 = R.id.count_text;
                }
            } else {
                i2 = R.id.activate;
            }
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            throw null;
        }
        // The viewType 7 path needs activate, flTechnicalWorks, game_descr and game_image, but no
        // count_text.
        if ((TextView) ViewFinder.find(view, R.id.activate) != null) {
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(view, R.id.flTechnicalWorks);
            if (frameLayout2 != null) {
                TextView textView5 = (TextView) ViewFinder.find(view, R.id.game_descr);
                if (textView5 != null) {
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.find(view, R.id.game_image);
                    if (shapeableImageView2 != null) {
                        this.binding = new GameDescBinding((ConstraintLayout) view, frameLayout2, textView5, shapeableImageView2, 0);
                        return;
                    }
                } else {
                    i2 = R.id.game_descr;
                }
            } else {
                i2 = R.id.flTechnicalWorks;
            }
        } else {
            i2 = R.id.activate;
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        throw null;
    }

    /**
     * Builds the bet row, viewType 1. It performs the same lookups as the BetStateParams
     * constructor and differs only in viewType and in the final BetItemBinding argument, 0 here.
     */
    public BonusViewHolder2(View view, BetModelListener betModelListener) {
        super(view, 0);
        this.viewType = 1;
        view.getClass();
        betModelListener.getClass();
        this.itemListener = betModelListener;
        int i = R.id.betSum;
        TextView textView = (TextView) ViewFinder.find(view, R.id.betSum);
        if (textView != null) {
            i = R.id.betType;
            TextView textView2 = (TextView) ViewFinder.find(view, R.id.betType);
            if (textView2 != null) {
                i = R.id.imgClose;
                ImageView imageView = (ImageView) ViewFinder.find(view, R.id.imgClose);
                if (imageView != null) {
                    this.binding = new BetItemBinding((ConstraintLayout) view, textView, textView2, imageView, 0);
                    return;
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds a game row with an active marker: 8 gives a GameDescBinding read by bind as viewType
     * 8, and any other value gives an ItemViewBinding read as viewType 5.
     */
    public BonusViewHolder2(View view, ClickListener3 clickListener3, int i) {
        super(view, 0);
        this.viewType = i;
        int i2 = R.id.game_image;
        clickListener3.getClass();
        this.itemListener = clickListener3;
        if (i != 8) {
            TextView textView = (TextView) ViewFinder.find(view, R.id.activate);
            if (textView != null) {
                TextView textView2 = (TextView) ViewFinder.find(view, R.id.count_text);
                if (textView2 != null) {
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.flTechnicalWorks);
                    if (frameLayout != null) {
                        TextView textView3 = (TextView) ViewFinder.find(view, R.id.game_descr);
                        if (textView3 != null) {
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(view, R.id.game_image);
                            if (shapeableImageView != null) {
                                // iv_bonus_active is the only view checked after game_image, so i2
                                // is moved to it only once game_image has been found.
                                i2 = R.id.iv_bonus_active;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(view, R.id.iv_bonus_active);
                                if (appCompatImageView != null) {
                                    this.binding = new ItemViewBinding((ConstraintLayout) view, textView, textView2, frameLayout, textView3, shapeableImageView, appCompatImageView);
                                    return;
                                }
                            }
                        } else {
                            i2 = R.id.game_descr;
                        }
                    } else {
                        i2 = R.id.flTechnicalWorks;
                    }
                } else {
                    i2 = R.id.count_text;
                }
            } else {
                i2 = R.id.activate;
            }
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            throw null;
        }
        // The viewType 8 path checks the same views as ClickHandler3's viewType 7 path; the final
        // GameDescBinding argument is 1 instead of 0.
        if ((TextView) ViewFinder.find(view, R.id.activate) != null) {
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(view, R.id.flTechnicalWorks);
            if (frameLayout2 != null) {
                TextView textView5 = (TextView) ViewFinder.find(view, R.id.game_descr);
                if (textView5 != null) {
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.find(view, R.id.game_image);
                    if (shapeableImageView2 != null) {
                        this.binding = new GameDescBinding((ConstraintLayout) view, frameLayout2, textView5, shapeableImageView2, 1);
                        return;
                    }
                } else {
                    i2 = R.id.game_descr;
                }
            } else {
                i2 = R.id.flTechnicalWorks;
            }
        } else {
            i2 = R.id.activate;
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        throw null;
    }

    /**
     * Builds a rule row: 11 gives a TextItemBinding with tvHref and tvRuleText for bind's viewType
     * 11. Any other value gives a DividerBinding with ivImage and tvRuleText, read as viewType 9.
     */
    public BonusViewHolder2(View view, ClickListener4 clickListener4, int i) {
        super(view, 0);
        this.viewType = i;
        int i2 = R.id.tvRuleText;
        view.getClass();
        clickListener4.getClass();
        this.itemListener = clickListener4;
        // On this path the root is cast to LinearLayout, while the viewType 11 path casts it to
        // ConstraintLayout, so each layout's root must match its path.
        if (i != 11) {
            ImageView ivImage = (ImageView) ViewFinder.find(view, R.id.ivImage);
            if (ivImage != null) {
                TextView tvRuleText = (TextView) ViewFinder.find(view, R.id.tvRuleText);
                if (tvRuleText != null) {
                    this.binding = new DividerBinding((LinearLayout) view, ivImage, tvRuleText, 11);
                    return;
                }
            } else {
                i2 = R.id.ivImage;
            }
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            throw null;
        }
        // i2 still holds tvRuleText from its initial value, so a missing tvRuleText on this path
        // is named without reassignment.
        TextView tvHref = (TextView) ViewFinder.find(view, R.id.tvHref);
        if (tvHref != null) {
            TextView tvRuleText = (TextView) ViewFinder.find(view, R.id.tvRuleText);
            if (tvRuleText != null) {
                this.binding = new TextItemBinding((ConstraintLayout) view, tvHref, tvRuleText, 1);
                return;
            }
        } else {
            i2 = R.id.tvHref;
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        throw null;
    }

    /**
     * Builds the security setting row, viewType 12. The five views are looked up in order, and i
     * names the first one missing.
     */
    public BonusViewHolder2(View view, SecurityScreenActionHandler securityScreenActionHandler) {
        super(view, 0);
        this.viewType = 12;
        securityScreenActionHandler.getClass();
        this.itemListener = securityScreenActionHandler;
        int i = R.id.description;
        TextView textView = (TextView) ViewFinder.find(view, R.id.description);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.find(view, R.id.icon);
            if (imageView != null) {
                i = R.id.item_switch;
                SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(view, R.id.item_switch);
                if (switchCompat != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) ViewFinder.find(view, R.id.name);
                    if (textView2 != null) {
                        i = R.id.state_icon;
                        ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.state_icon);
                        if (imageView2 != null) {
                            this.binding = new ViewBinding3((ConstraintLayout) view, textView, imageView, switchCompat, textView2, imageView2);
                            return;
                        }
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds the rounded banner row, viewType 14, which bind handles in its default branch.
     */
    public BonusViewHolder2(View view, ActionHandler5 actionHandler5) {
        super(view, 0);
        this.viewType = 14;
        view.getClass();
        actionHandler5.getClass();
        this.itemListener = actionHandler5;
        Context context = view.getContext();
        context.getClass();
        // The shimmer height is 112 dp rounded up to pixels before any lookup: density 2.75 gives
        // 308, and density 1.5 gives 168.
        int dimension = (int) (float) Math.ceil(context.getResources().getDisplayMetrics().density * 112.0F);
        int i = R.id.backgroundImage;
        ImageView imageView = (ImageView) ViewFinder.find(view, R.id.backgroundImage);
        if (imageView != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewFinder.find(view, R.id.description);
            if (textView != null) {
                i = R.id.imgShadow;
                ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.imgShadow);
                if (imageView2 != null) {
                    i = R.id.shimmer_view;
                    DsShimmerView dsShimmerView = (DsShimmerView) ViewFinder.find(view, R.id.shimmer_view);
                    if (dsShimmerView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewFinder.find(view, R.id.title);
                        if (textView2 != null) {
                            this.binding = new BannerBinding((MaterialCardView) view, imageView, textView, imageView2, dsShimmerView, textView2);
                            // Only this constructor passes the shimmer view into the binding and
                            // resizes it. The layout params are changed in place after the binding
                            // is built.
                            dsShimmerView.getLayoutParams().height = dimension;
                            return;
                        }
                    }
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds the multiplier bet row, viewType 13, from the same three views as the viewType 1
     * constructor, with 1 as the final BetItemBinding argument.
     */
    public BonusViewHolder2(View view, BetStateParams betStateParams) {
        super(view, 0);
        this.viewType = 13;
        view.getClass();
        betStateParams.getClass();
        this.itemListener = betStateParams;
        int i = R.id.betSum;
        TextView textView = (TextView) ViewFinder.find(view, R.id.betSum);
        if (textView != null) {
            i = R.id.betType;
            TextView textView2 = (TextView) ViewFinder.find(view, R.id.betType);
            if (textView2 != null) {
                i = R.id.imgClose;
                ImageView imageView = (ImageView) ViewFinder.find(view, R.id.imgClose);
                if (imageView != null) {
                    this.binding = new BetItemBinding((ConstraintLayout) view, textView, textView2, imageView, 1);
                    return;
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds the provider row, viewType 10; the root is cast to MaterialCardView.
     */
    public BonusViewHolder2(View view, Function0 function0) {
        super(view, 0);
        this.viewType = 10;
        view.getClass();
        function0.getClass();
        this.itemListener = function0;
        int i = R.id.choose_provider;
        ImageView imageView = (ImageView) ViewFinder.find(view, R.id.choose_provider);
        if (imageView != null) {
            i = R.id.provider_logo;
            ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.provider_logo);
            if (imageView2 != null) {
                // choose_provider is passed first and provider_logo second; bind uses them as
                // startView and endView.
                this.binding = new DividerBinding((MaterialCardView) view, imageView, imageView2, 7);
                return;
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Builds either the plain banner row or the bonus info row: 3 gives a BonusInfoBinding for
     * bind's viewType 3, and any other value gives a BannerBinding read as viewType 2.
     */
    public BonusViewHolder2(View view, Function1 function1, int i) {
        super(view, 0);
        this.viewType = i;
        view.getClass();
        function1.getClass();
        this.itemListener = function1;
        if (i != 3) {
            int i2 = R.id.backgroundImage;
            ImageView imageView = (ImageView) ViewFinder.find(view, R.id.backgroundImage);
            if (imageView != null) {
                i2 = R.id.description;
                TextView textView = (TextView) ViewFinder.find(view, R.id.description);
                if (textView != null) {
                    i2 = R.id.imgShadow;
                    ImageView imageView2 = (ImageView) ViewFinder.find(view, R.id.imgShadow);
                    if (imageView2 != null) {
                        i2 = R.id.shimmer_view;
                        // The shimmer view must exist, but this path neither stores nor resizes
                        // it, unlike the ActionHandler5 constructor.
                        if ((DsShimmerView) ViewFinder.find(view, R.id.shimmer_view) != null) {
                            i2 = R.id.title;
                            TextView textView2 = (TextView) ViewFinder.find(view, R.id.title);
                            if (textView2 != null) {
                                this.binding = new BannerBinding((MaterialCardView) view, imageView, textView, imageView2, textView2);
                                return;
                            }
                        }
                    }
                }
            }
            BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            throw null;
        }
        // The bonus-info path tracks the failing id in its own variable, i3, starting at ivBonus.
        int i3 = R.id.ivBonus;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.find(view, R.id.ivBonus);
        if (shapeableImageView != null) {
            i3 = R.id.tvBonusSubtitle;
            TextView textView3 = (TextView) ViewFinder.find(view, R.id.tvBonusSubtitle);
            if (textView3 != null) {
                i3 = R.id.tvBonusTitle;
                TextView textView4 = (TextView) ViewFinder.find(view, R.id.tvBonusTitle);
                if (textView4 != null) {
                    this.binding = new BonusInfoBinding((ConstraintLayout) view, shapeableImageView, textView3, textView4, 2);
                    return;
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        throw null;
    }
}
