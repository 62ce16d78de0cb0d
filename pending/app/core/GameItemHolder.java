/*
 * Binds one row of a list whose layout depends on a view type fixed at construction. The
 * constructor looks up the child views that type requires and wraps them in a binding object,
 * failing at once if any is absent. bind then casts its payload to the model expected for the same
 * type and fills those views. Types 6 and 7 have no branch in bind and are filled instead through
 * bindSecurityLevel and bindProgress, while type 5 rows also use setIconsVisible. The only field
 * that changes after construction is the cached wallet text colours.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.xslots.client.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Pair;

public final class GameItemHolder extends BaseViewHolder {

    /**
     * Chosen once per holder, it selects both the views the constructor requires and the branch
     * bind runs, so for the types bind handles, a payload of another type's model fails the cast
     * there with ClassCastException.
     */
    public final int viewType;
    /**
     * Assigned exactly once in the constructor; its class (GameItemBinding, CardItemBinding,
     * DividerBinding, BonusInfoBinding, TitleBinding or SubtitleBinding) depends on viewType, and
     * every method below casts it back to the class it expects.
     */
    public final ItemBinding binding;

    /**
     * Text colours of the wallet number as the layout defined them, captured lazily on the first
     * type 0 bind and kept for this holder's lifetime.
     */
    private ColorStateList walletTextColors;

    public GameItemHolder(View itemView, int viewType) {
        super(itemView, 0);
        this.viewType = viewType;
        // Each case checks its required ids in a fixed order and updates id before every lookup,
        // so when one is missing the error names the first absent view; for example, in type 1 a
        // missing crystalsCount leaves id at R.id.crystalsCount. Casting itemView to the case's
        // root class also requires the inflated layout to have that root.
        switch (viewType) {
            case 1: {
                int id = R.id.comboContainer;
                ConstraintLayout comboContainer = (ConstraintLayout) ViewFinder.find(itemView, R.id.comboContainer);
                if (comboContainer != null) {
                    id = R.id.crystalImage;
                    AppCompatImageView crystalImage = (AppCompatImageView) ViewFinder.find(itemView, R.id.crystalImage);
                    if (crystalImage != null) {
                        id = R.id.crystalsCount;
                        TextView crystalsCount = (TextView) ViewFinder.find(itemView, R.id.crystalsCount);
                        if (crystalsCount != null) {
                            id = R.id.winAmount;
                            TextView winAmount = (TextView) ViewFinder.find(itemView, R.id.winAmount);
                            if (winAmount != null) {
                                binding = new GameItemBinding((FrameLayout) itemView,
                                        comboContainer,
                                        crystalImage,
                                        crystalsCount,
                                        winAmount);
                                break;
                            }
                        }
                    }
                }
                // throw null ends this path whatever fail does (raising a NullPointerException if
                // it returns), so the compiler knows that every path that completes assigns the
                // final binding field exactly once.
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
            case 2: {
                // Types 2 and 3 hand the lookup to the static bind of their binding class instead
                // of checking ids here.
                binding = GameItemBinding.bind(itemView);
                break;
            }
            case 3: {
                binding = CardItemBinding.bind(itemView);
                break;
            }
            case 4: {
                int id = R.id.bonus_card_view;
                MaterialCardView bonusCardView = (MaterialCardView) ViewFinder.find(itemView, R.id.bonus_card_view);
                if (bonusCardView != null) {
                    id = R.id.bonus_image;
                    AppCompatImageView bonusImage = (AppCompatImageView) ViewFinder.find(itemView, R.id.bonus_image);
                    if (bonusImage != null) {
                        id = R.id.bonus_subtitle;
                        TextView bonusSubtitle = (TextView) ViewFinder.find(itemView, R.id.bonus_subtitle);
                        if (bonusSubtitle != null) {
                            id = R.id.bonus_title;
                            TextView bonusTitle = (TextView) ViewFinder.find(itemView, R.id.bonus_title);
                            if (bonusTitle != null) {
                                id = R.id.maintenance_icon;
                                ImageView maintenanceIcon = (ImageView) ViewFinder.find(itemView, R.id.maintenance_icon);
                                if (maintenanceIcon != null) {
                                    binding = new CardItemBinding((ConstraintLayout) itemView, bonusCardView, bonusImage, bonusSubtitle, bonusTitle, maintenanceIcon, 4);
                                    break;
                                }
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
            case 5: {
                int id = R.id.divider;
                // The divider view only has to be present; just the bottom and top images are
                // handed to DividerBinding.
                if (ViewFinder.find(itemView, R.id.divider) != null) {
                    id = R.id.divider_bottom;
                    ImageView dividerBottom = (ImageView) ViewFinder.find(itemView, R.id.divider_bottom);
                    if (dividerBottom != null) {
                        id = R.id.divider_top;
                        ImageView dividerTop = (ImageView) ViewFinder.find(itemView, R.id.divider_top);
                        if (dividerTop != null) {
                            binding = new DividerBinding((ConstraintLayout) itemView, dividerBottom, dividerTop, 12);
                            break;
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
            case 6: {
                int id = R.id.level_description;
                TextView levelDescription = (TextView) ViewFinder.find(itemView, R.id.level_description);
                if (levelDescription != null) {
                    id = R.id.level_title;
                    TextView levelTitle = (TextView) ViewFinder.find(itemView, R.id.level_title);
                    if (levelTitle != null) {
                        id = R.id.security_icon;
                        ImageView securityIcon = (ImageView) ViewFinder.find(itemView, R.id.security_icon);
                        if (securityIcon != null) {
                            binding = new BonusInfoBinding((MaterialCardView) itemView, levelDescription, levelTitle, securityIcon, 5);
                            break;
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
            case 7: {
                int id;
                id = R.id.container_progress_descr;
                // The progress container and the promo_bonus frame must exist, but only the
                // description, progress bar and progress text reach BonusInfoBinding.
                FrameLayout progressDescrContainer = (FrameLayout) ViewFinder.find(itemView, R.id.container_progress_descr);
                if (progressDescrContainer != null) {
                    id = R.id.description;
                    TextView description = (TextView) ViewFinder.find(itemView, R.id.description);
                    if (description != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(itemView, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.progress_descr;
                            TextView progressDescr = (TextView) ViewFinder.find(itemView, R.id.progress_descr);
                            if (progressDescr != null) {
                                id = R.id.promo_bonus;
                                FrameLayout promoBonus = (FrameLayout) ViewFinder.find(itemView, R.id.promo_bonus);
                                if (promoBonus != null) {
                                    binding = new BonusInfoBinding((ConstraintLayout) itemView, description, progressBar, progressDescr, 6);
                                    break;
                                }
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
            case 8: {
                // Type 8 needs a single child, so it checks it directly instead of tracking an id.
                TextView title = (TextView) ViewFinder.find(itemView, R.id.title);
                if (title == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.title)));
                    throw null;
                }
                binding = new TitleBinding((LinearLayout) itemView, title, 5);
                break;
            }
            case 9: {
                // For type 9 the row's root is itself the TextView, so the same view is passed as
                // both root and subtitle.
                TextView textView = (TextView) itemView;
                binding = new SubtitleBinding(textView, textView, 3);
                break;
            }
            default: {
                // The default branch serves view type 0 and any type without its own case,
                // requiring the wallet row's image, number, sum and title views.
                int id = R.id.imageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(itemView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.number_wallet;
                    TextView numberWallet = (TextView) ViewFinder.find(itemView, R.id.number_wallet);
                    if (numberWallet != null) {
                        id = R.id.sum_balance;
                        TextView sumBalance = (TextView) ViewFinder.find(itemView, R.id.sum_balance);
                        if (sumBalance != null) {
                            id = R.id.title_balance;
                            TextView titleBalance = (TextView) ViewFinder.find(itemView, R.id.title_balance);
                            if (titleBalance != null) {
                                binding = new GameItemBinding((ConstraintLayout) itemView, imageView, numberWallet, sumBalance, titleBalance);
                                break;
                            }
                        }
                    }
                }
                BindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
                throw null;
            }
        }
    }

    @Override
    public void bind(Object payload) {
        // idx and drawableId are scratch values reused across branches: idx is a flag in type 3
        // and a string or drawable id in type 4, and drawableId holds a colour int in type 3 as
        // well as resource ids elsewhere.
        int idx;
        int drawableId;
        View v = itemView;
        ItemBinding b = this.binding;
        // Types 6 and 7 reach the empty default here, so their payload is ignored, as it is for
        // any other unlisted type.
        switch (viewType) {
            case 0: {
                // item.info may be null; each use below falls back to a null title or a zero
                // balance instead of failing, and a present account with balance 12.5 and currency
                // "EUR" shows "12.5 EUR".
                WalletEntry item = (WalletEntry) payload;
                boolean selected = item.selected;
                AccountInfo info = item.info;
                GameItemBinding bnd = (GameItemBinding) b;
                // The selected state sets the highlight colour; an unselected row gets back the
                // layout's original text colours.
                if (walletTextColors == null) {
                    // This runs before either setTextColor below, so the cache holds the layout's
                    // colours rather than the base_500 highlight that selected rows receive.
                    walletTextColors = ((TextView) bnd.firstText).getTextColors();
                }
                if (selected) {
                    ((AppCompatImageView) bnd.container).setBackgroundResource(R.drawable.wallet_active);
                    ((TextView) bnd.firstText).setTextColor(v.getContext().getColor(R.color.base_500));
                } else {
                    ((AppCompatImageView) bnd.container).setBackgroundResource(R.drawable.wallet_inactive);
                    ((TextView) bnd.firstText).setTextColor(walletTextColors);
                }
                ((TextView) bnd.titleText).setText(info != null ? info.title : null);
                ((TextView) bnd.firstText).setText(TextFormatter.format(String.valueOf(info != null ? Long.valueOf(info.id) : null), AppSettings.current().currency));
                // A missing account makes the balance print as zero followed by the currency.
                Number balance = Double.valueOf(info != null ? info.balance : 0.0);
                ((TextView) bnd.secondText).setText(balance + " " + item.currency);
                break;
            }
            case 1: {
                CrystalWinCombo item = (CrystalWinCombo) payload;
                GameItemBinding bnd = (GameItemBinding) b;
                AppCompatImageView crystalImage = (AppCompatImageView) bnd.titleText;
                // Ordinals 0 to 6 each pick one crystal drawable; any other ordinal reports
                // through ErrorReporter and returns before the row is touched, leaving whatever an
                // earlier bind set.
                switch (item.crystalType.ordinal()) {
                    case 0: {
                        drawableId = R.drawable.crystal_wild_coin;
                        break;
                    }
                    case 1: {
                        drawableId = R.drawable.crystal_red;
                        break;
                    }
                    case 2: {
                        drawableId = R.drawable.crystal_purple;
                        break;
                    }
                    case 3: {
                        drawableId = R.drawable.crystal_green;
                        break;
                    }
                    case 4: {
                        drawableId = R.drawable.crystal_orange;
                        break;
                    }
                    case 5: {
                        drawableId = R.drawable.crystal_diamond;
                        break;
                    }
                    case 6: {
                        drawableId = R.drawable.crystal_blue;
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        return;
                }
                crystalImage.setImageResource(drawableId);
                ((TextView) bnd.firstText).setText(v.getContext().getString(R.string.factor, Double.valueOf(item.coeff)));
                TextView winAmount = (TextView) bnd.secondText;
                int precision = MoneyFormatter.precision;
                winAmount.setText(
                        MoneyFormatter.format(item.winSum, NumberFormatType.AMOUNT));
                // Rows alternate backgrounds by position(): even positions (0, 2, ...) are
                // transparent and odd ones (1, 3, ...) get the rounded black shape.
                View container = (ConstraintLayout) bnd.container;
                Context context = v.getContext();
                container.setBackground(DrawableUtils.getDrawable(
                        position() % 2 == 0 ? R.drawable.transparent : R.drawable.rectangle_rounded_black_15,
                        context));
                break;
            }
            case 2: {
                WalletEntry item = (WalletEntry) payload;
                GameItemBinding bnd = (GameItemBinding) b;
                TextView titleText = (TextView) bnd.titleText;
                AccountInfo info = item.info;
                String title;
                // The assignment inside the condition reads title only when info is not null; a
                // missing account or title shows an empty string.
                if (info == null || (title = info.title) == null) {
                    title = "";
                }
                titleText.setText(title);
                ((TextView) bnd.secondText).setText(TextFormatter.format(String.valueOf(info != null ? Long.valueOf(info.id) : null), AppSettings.current().currency));
                TextView firstText = (TextView) bnd.firstText;
                int precision = AmountFormat.precision;
                // A missing account becomes a zero balance and a null currency becomes an empty
                // string before AmountFormat.format builds the text.
                double balance = info != null ? info.balance : 0.0;
                String currency = item.currency;
                firstText.setText(AmountFormat.format(currency != null ? currency : "", balance));
                break;
            }
            case 3: {
                ItemPublicationData item = (ItemPublicationData) payload;
                CardItemBinding bnd = (CardItemBinding) b;
                Integer count = item.count;
                // A count of exactly -1 sets the flag to 1, which shows the progress view and
                // hides the content container; a null or any other count does the reverse and
                // fills the content below.
                idx = count != null && count.intValue() == -1 ? 1 : 0;
                View progress = (ProgressBar) bnd.extraView;
                AppCompatImageView content = (AppCompatImageView) bnd.primaryView;
                progress.setVisibility(idx != 0 ? View.VISIBLE : View.GONE);
                View container = (ConstraintLayout) bnd.secondaryView;
                container.setVisibility(idx == 0 ? View.VISIBLE : View.GONE);
                if (idx == 0) {
                    // drawableId here holds a resolved colour int, not a resource id; it becomes
                    // the tint of the history icon's background.
                    drawableId = v.getContext().getColor(R.color.background_bonus_paid);
                    content.setImageResource(R.drawable.ic_bonus_history);
                    content.setBackgroundTintList(ColorStateList.valueOf(drawableId));
                    Number weight = item.weight;
                    // A null weight prints as 0, so weight 3 with title "spins" gives "3 spins".
                    // The price is truncated toward zero by the int cast, so 9.99 becomes 9, and a
                    // null price becomes 0.
                    Number shownWeight = weight == null ? Integer.valueOf(0) : weight;
                    String amount = shownWeight + " " + item.title;
                    Double price = item.price;
                    ((TextView) bnd.valueView).setText(
                            v.getContext().getString(R.string.bonus_history_info_slots,
                                    amount,
                                    Integer.valueOf(price != null ? (int) price.doubleValue() : 0)));
                    Long updatedAt = item.updatedAt;
                    // Timestamps are in seconds and are multiplied by 1000 because
                    // SimpleDateFormat reads a Long as milliseconds; when both timestamps are
                    // missing, time stays 0 and formats as the epoch start in the device's time
                    // zone.
                    long time = updatedAt != null ? updatedAt : 0L;
                    // Falls back to the expiry time when no positive update time is set
                    if (time <= 0L) {
                        Long expiresAt = item.expiresAt;
                        time = expiresAt != null ? expiresAt.longValue() : 0L;
                    }
                    ((TextView) bnd.titleView).setText(new SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault())
                            .format(Long.valueOf(time * 1000L)));
                }
                break;
            }
            case 4: {
                PromoGamesUiModel item = (PromoGamesUiModel) payload;
                PromoType type = item.item;
                CardItemBinding bnd = (CardItemBinding) b;
                TextView titleText = (TextView) bnd.valueView;
                ImageView extraView = (ImageView) bnd.extraView;
                AppCompatImageView icon = (AppCompatImageView) bnd.secondaryView;
                // The same enum ordinal drives four switches in turn: title string, subtitle
                // string, icon drawable and background circle. Each switch covers ordinals 0 to 6,
                // and an unknown ordinal reports and returns at the first one, before any view of
                // the row changes.
                switch (type.ordinal()) {
                    case 0: {
                        idx = R.string.lucky_wheel;
                        break;
                    }
                    case 1: {
                        idx = R.string.daily_tournament_slots;
                        break;
                    }
                    case 2: {
                        idx = R.string.stock_bonus_slots;
                        break;
                    }
                    case 3: {
                        idx = R.string.stock_daily_quest_slots;
                        break;
                    }
                    case 4: {
                        idx = R.string.stock_bingo_slots;
                        break;
                    }
                    case 5: {
                        idx = R.string.stock_jackpot_slots;
                        break;
                    }
                    case 6: {
                        idx = R.string.promo;
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        return;
                }
                titleText.setText(v.getContext().getString(idx));
                TextView subtitle = (TextView) bnd.titleView;
                switch (type.ordinal()) {
                    case 0: {
                        drawableId = R.string.lucky_wheel_description_slots;
                        break;
                    }
                    case 1: {
                        drawableId = R.string.daily_tournament_description_slots;
                        break;
                    }
                    case 2: {
                        drawableId = R.string.bonuses_for_games_description_slots;
                        break;
                    }
                    case 3: {
                        drawableId = R.string.stock_daily_quest_sub_slots;
                        break;
                    }
                    case 4: {
                        drawableId = R.string.stock_bingo_sub_slots;
                        break;
                    }
                    case 5: {
                        drawableId = R.string.promo_jackpot_sub_slots;
                        break;
                    }
                    case 6: {
                        // Ordinal 6 uses the promo string for both the title and the subtitle.
                        drawableId = R.string.promo;
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        return;
                }
                subtitle.setText(v.getContext().getString(drawableId));
                switch (type.ordinal()) {
                    case 0: {
                        drawableId = R.drawable.ic_promo_luckywheel;
                        break;
                    }
                    case 1: {
                        drawableId = R.drawable.ic_promo_tournaments;
                        break;
                    }
                    case 3: {
                        drawableId = R.drawable.ic_promo_quest;
                        break;
                    }
                    case 4: {
                        drawableId = R.drawable.ic_promo_bingo;
                        break;
                    }
                    case 5: {
                        drawableId = R.drawable.ic_promo_jackpot;
                        break;
                    }
                    // Ordinals 2 and 6 share the bonus icon, and in the next switch ordinals 5 and
                    // 6 share the violet circle.
                    case 2:
                    case 6: {
                        drawableId = R.drawable.ic_promo_bonus;
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        return;
                }
                icon.setImageDrawable(
                        DrawableUtils.getDrawable(drawableId, v.getContext()));
                icon.setColorFilter(v.getContext().getColor(R.color.white));
                switch (type.ordinal()) {
                    case 0: {
                        idx = R.drawable.circle_gradient_red;
                        break;
                    }
                    case 1: {
                        idx = R.drawable.circle_gradient_orange;
                        break;
                    }
                    case 3: {
                        idx = R.drawable.circle_gradient_blue;
                        break;
                    }
                    case 4: {
                        idx = R.drawable.circle_gradient_green;
                        break;
                    }
                    case 5:
                    case 6: {
                        idx = R.drawable.circle_gradient_violet;
                        break;
                    }
                    case 2: {
                        idx = R.drawable.circle_gradient_pink;
                        break;
                    }
                    default:
                        ErrorReporter.report();
                        return;
                }
                icon.setBackground(
                        v.getContext().getDrawable(idx));
                View card = (MaterialCardView) bnd.primaryView;
                // Each branch sets every property the other changes (overlay, maintenance icon
                // visibility, enabled, clickable, alpha), so rebinding this holder with a
                // different item keeps nothing from the previous one. The values 0 and 8 are
                // View.VISIBLE and View.GONE; a row under maintenance is dimmed to 70% opacity and
                // cannot be clicked.
                if (item.underMaintenance) {
                    card.setForeground(v.getContext().getDrawable(R.color.base_700_60));
                    extraView.setVisibility(0);
                    v.setEnabled(false);
                    v.setClickable(false);
                    v.setAlpha(0.7f);
                } else {
                    card.setForeground(null);
                    extraView.setVisibility(8);
                    v.setEnabled(true);
                    v.setClickable(true);
                    v.setAlpha(1f);
                }
                break;
            }
            case 5: {
                SecuritySettingsItem item = (SecuritySettingsItem) payload;
                DividerBinding dividers = (DividerBinding) b;
                // Both images are first made visible so that a hide left by an earlier bind is
                // undone; then ordinal 1 hides startView, ordinal 2 hides endView, and any other
                // ordinal calls setIconsVisible(false).
                setIconsVisible(true);
                switch (item.type.ordinal()) {
                    case 1: {
                        ((ImageView) dividers.startView).setVisibility(8);
                        break;
                    }
                    case 2: {
                        ((ImageView) dividers.endView).setVisibility(8);
                        break;
                    }
                    default: {
                        setIconsVisible(false);
                        break;
                    }
                }
                break;
            }
            case 8: {
                SecuritySettingsItem item = (SecuritySettingsItem) payload;
                TitleBinding bnd = (TitleBinding) b;
                ((TextView) bnd.titleView).setText(item.name);
                TextView title = (TextView) bnd.titleView;
                // The title is hidden when the item's name leaves the text empty, so an untitled
                // row takes no space.
                title.setVisibility(title.getText().length() > 0
                        ? View.VISIBLE : View.GONE);
                break;
            }
            case 9: {
                ClickPayload item = (ClickPayload) payload;
                SubtitleBinding bnd = (SubtitleBinding) b;
                TextView view = bnd.subtitleView;
                String text = item.text;
                // Empty text hides the view and skips styling, but setText below still runs so the
                // previous text does not remain.
                boolean hasText = text.length() > 0;
                view.setVisibility(hasText ? View.VISIBLE : View.GONE);
                if (hasText) {
                    // Styles are chosen in priority order: a highlighted item gets the H6 Medium
                    // appearance with spacing 24 and 0; otherwise condition.check() decides
                    // between Body1 with 6 and 8 and Body1 with 8 and 2.
                    if (item.highlighted) {
                        view.setTextAppearance(R.style.TextAppearance_AppTheme_New_H6_Medium);
                        DialogExtensions.applySpacing(view, 24.0f, 0.0f);
                    } else if (item.condition.check()) {
                        view.setTextAppearance(R.style.TextAppearance_AppTheme_New_Body1);
                        DialogExtensions.applySpacing(view, 6.0f, 8.0f);
                    } else {
                        view.setTextAppearance(R.style.TextAppearance_AppTheme_New_Body1);
                        DialogExtensions.applySpacing(view, 8.0f, 2.0f);
                    }
                }
                view.setText(text);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Shows (0, VISIBLE) or removes (8, GONE) the bottom and top images together; because it casts
     * binding to DividerBinding, calling it on a holder of another type fails with
     * ClassCastException.
     */
    public void setIconsVisible(boolean isVisible) {
        DividerBinding dividerBinding = (DividerBinding) this.binding;
        ((ImageView) dividerBinding.bottomView).setVisibility(isVisible ? 0 : 8);
        ((ImageView) dividerBinding.topView).setVisibility(isVisible ? 0 : 8);
    }

    /**
     * Two switches over the same ordinal pick the title text and the icon tint: ordinal 0 gives an
     * empty title and a white icon, and ordinals 1 to 4 give the low, bad, normal and high titles
     * with red, dark orange, yellow and green. An ordinal outside 0 to 4 reports through
     * ErrorReporter and returns.
     */
    public void bindSecurityLevel(SignalLevel securityLevel) {
        int iconId;
        int textId;
        BonusInfoBinding bonusInfoBinding = (BonusInfoBinding) this.binding;
        TextView textView = (TextView) bonusInfoBinding.titleView;
        TextView textView2 = (TextView) bonusInfoBinding.descriptionView;
        switch (securityLevel.ordinal()) {
            case 0: {
                textId = R.string.empty_str;
                break;
            }
            case 1: {
                textId = R.string.security_level_title_low_new_slots;
                break;
            }
            case 2: {
                textId = R.string.security_level_title_bad_new_slots;
                break;
            }
            case 3: {
                textId = R.string.security_level_title_normal_new_slots;
                break;
            }
            case 4: {
                textId = R.string.security_level_title_high_new_slots;
                break;
            }
            default: {
                ErrorReporter.report();
                return;
            }
        }
        textView.setText(textId);
        textView2.setText(R.string.security_level_description_slots);
        ImageView imageView = (ImageView) bonusInfoBinding.iconView;
        switch (securityLevel.ordinal()) {
            case 0:
                iconId = R.color.static_white;
                break;
            case 1:
                iconId = R.color.static_red;
                break;
            case 2:
                iconId = R.color.static_dark_orange;
                break;
            case 3:
                iconId = R.color.static_yellow;
                break;
            case 4:
                iconId = R.color.static_green;
                break;
            default: {
                ErrorReporter.report();
                return;
            }
        }
        BlendModeEnum blendModeEnum = BlendModeEnum.SRC_IN;
        TypedValue typedValue = ResourceTheme.typedValue;
        Context context = imageView.getContext();
        // SRC_IN keeps the icon's shape from its alpha and replaces its colours with the chosen
        // tint.
        imageView.setColorFilter(
                context.getColor(iconId),
                blendModeEnum.toPorterDuffMode()
        );
        // The shared description is shown for every level except HIGH.
        textView2.setVisibility(securityLevel != SignalLevel.HIGH ? 0 : 8);
    }

    /**
     * Expects a Pair of two Numbers, done then total; other element types fail the casts with
     * ClassCastException. It applies the same HIGH rule to the description view as
     * bindSecurityLevel.
     */
    public void bindProgress(Pair progressData, SignalLevel securityLevel) {
        Object done = progressData.getFirst();
        BonusInfoBinding b = (BonusInfoBinding) this.binding;
        ((TextView) b.descriptionView).setVisibility(securityLevel != SignalLevel.HIGH ? 0 : 8);
        TextView textView = (TextView) b.iconView;
        Object total = progressData.getSecond();
        // The label shows the raw pair, so done 3 and total 4 give "3/4".
        textView.setText(done + "/" + total);
        ProgressBar personalProgress = (ProgressBar) b.titleView;
        Number totalNumber = (Number) total;
        // done is widened to double before the division, so 3 of 4 yields 0.75 × 100 = 75.0 for
        // MathUtil.percent rather than the 0 that integer division would give; a total of 0 skips
        // the division and sets the bar to 0.
        personalProgress.setProgress(totalNumber.intValue() != 0
                ? MathUtil.percent((double) ((Number) done).intValue() / totalNumber.intValue() * 100.0) : 0);
    }
}
