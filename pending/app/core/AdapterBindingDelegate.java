/*
 * Binds one adapter row by dispatching on a fixed classId. The holder's current binding and item
 * are cast to the pair that case expects, and the item's fields are written into the views. Most
 * cases return Unit. Case 20 instead reads a value from the item using the invoke argument as a
 * position. Cases 7 and 19 return null on an unmatched branch. Because the holder is read on every
 * call, one instance can bind whatever item the holder carries at that moment, as long as its type
 * matches the case.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentNumberIconView;
import com.evvelio.aggregator.impl.tournaments.presentation.views.TournamentStageProgressIconView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelTitle;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit_web_games.game_collection_section.GameCollectionShimmer;

/**
 * Implements Kotlin's Function1, so it can be passed wherever a one-argument lambda is expected;
 * the class keeps no state beyond its two final fields.
 */
public final class AdapterBindingDelegate implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to default. The binding and item casts in a case throw if the holder carries other
     * types.
     */
    public final int classId;
    /**
     * Supplies the binding, the current item and the context. It is read again on each invoke
     * rather than cached per item.
     */
    public final AdapterDelegateViewBindingViewHolder holder;

    public AdapterBindingDelegate(AdapterDelegateViewBindingViewHolder holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object $noName_0) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        // Each classId binds the holder's current item to one kind of view binding.
        switch (this.classId) {
            case 0: {
                ((AccordionItemBinding) holder.getBinding()).accordion.setExpanded(((AccordionUiModel) holder.getItem()).expanded);
                return Unit.INSTANCE;
            }
            case 1: {
                // Loads the item's path into the image with a single EmptyImageTransform and a
                // null final argument.
                ImageLoader.loadImageWithTransforms(((AttachedImageBinding) holder.getBinding()).image, ((AttachedImageUiItem) holder.getItem()).path, new ImageTransform[]{EmptyImageTransform.INSTANCE}, null);
                return Unit.INSTANCE;
            }
            case 2: {
                ImageView image = ((LoginAuthEntryPointBinding) holder.getBinding()).image;
                int iconRes = ((ItemState) holder.getItem()).iconRes;
                // The drawable is resolved from the holder's context on every bind, so the item
                // only carries a resource id.
                image.setImageDrawable(holder.context.getDrawable(iconRes));
                return Unit.INSTANCE;
            }
            case 3: {
                ((AuthEntryPointBinding) holder.getBinding()).icon.setIconResource(((AuthEntryPointUiModel) holder.getItem()).iconRes);
                AuthEntryPointBinding binding = (AuthEntryPointBinding) holder.getBinding();
                binding.title.setTitle(((AuthEntryPointUiModel) holder.getItem()).title);
                View icon = binding.icon;
                // Tints the icon background with the colour read from the uikitStaticTransparent
                // theme attribute, then clears its padding.
                ViewUtils.setBackgroundTint(icon, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(com.xslots.client.R.attr.uikitStaticTransparent, holder.context)));
                icon.setPadding(0, 0, 0, 0);
                // The divider is GONE for the last item and VISIBLE for every other item.
                binding.divider.setVisibility(!((AuthEntryPointUiModel) holder.getItem()).lastItem ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 4: {
                ((BalanceItemBinding) holder.getBinding()).nameView.setText(((BalanceItemUiModel) holder.getItem()).name);
                TextView amountView = ((BalanceItemBinding) holder.getBinding()).amountView;
                // Money and currency symbol are formatted together using the AMOUNT number format
                // type.
                amountView.setText(MoneyFormatter.format(((BalanceItemUiModel) holder.getItem()).money, ((BalanceItemUiModel) holder.getItem()).currencySymbol, NumberFormatType.AMOUNT));
                return Unit.INSTANCE;
            }
            case 5: {
                SettingsRowBinding binding = (SettingsRowBinding) holder.getBinding();
                binding.middleTitle.setTitle(((SettingsUiModel) holder.getItem()).title);
                binding.secondCell.setLast(((SettingsUiModel) holder.getItem()).last);
                return Unit.INSTANCE;
            }
            case 6: {
                ((CasinoTournamentPrizeBinding) holder.getBinding()).title.setText(((Named) holder.getItem()).title);
                CasinoTournamentPrizeBinding binding = (CasinoTournamentPrizeBinding) holder.getBinding();
                binding.subtitle.setText(((Named) holder.getItem()).subtitle);
                AppCompatImageView prizeIcon = binding.prizeIcon;
                // Cases 6 and 7 share CasinoTournamentPrizeBinding. This case sets all four
                // optional views explicitly, so a holder last bound by case 7 does not keep a
                // number, stage or arrow view showing.
                prizeIcon.setVisibility(0);
                binding.numberIcon.setVisibility(8);
                binding.stageIcon.setVisibility(8);
                binding.arrow.setVisibility(8);
                prizeIcon.setImageResource(((Named) holder.getItem()).icon.resId);
                return Unit.INSTANCE;
            }
            case 7: {
                ((CasinoTournamentPrizeBinding) holder.getBinding()).title.setText(((Flagged) holder.getItem()).title);
                CasinoTournamentPrizeBinding binding = (CasinoTournamentPrizeBinding) holder.getBinding();
                TextView subtitle = binding.subtitle;
                TournamentStageProgressIconView stageIcon = binding.stageIcon;
                TournamentNumberIconView numberIcon = binding.numberIcon;
                subtitle.setText(((Flagged) holder.getItem()).subtitle);
                // The arrow is shown only when the item's arrowVisible flag is true.
                binding.arrow.setVisibility(((Flagged) holder.getItem()).arrowVisible ? 0 : 8);
                TournamentStage stage = ((Flagged) holder.getItem()).stage;
                // Each stage kind shows exactly one of the stage progress icon, the number icon or
                // the prize icon, and the others are hidden.
                if (stage instanceof ProgressStage) {
                    numberIcon.setVisibility(8);
                    binding.prizeIcon.setVisibility(8);
                    stageIcon.setVisibility(0);
                    ProgressStage progressStage = (ProgressStage) stage;
                    long rangeStart = progressStage.rangeStart;
                    long rangeEnd = progressStage.rangeEnd;
                    long progressValue = progressStage.progressValue;
                    String label = String.valueOf(progressStage.label);
                    // The values are assigned straight to the view's fields rather than through
                    // setters, so the invalidate call below is what gets the new progress drawn.
                    stageIcon.rangeStart = rangeStart;
                    stageIcon.rangeEnd = rangeEnd;
                    stageIcon.progressValue = progressValue;
                    stageIcon.label = label;
                    stageIcon.invalidate();
                } else if (stage instanceof IndexKey) {
                    stageIcon.setVisibility(8);
                    binding.prizeIcon.setVisibility(8);
                    numberIcon.setVisibility(0);
                    numberIcon.setNumber(((IndexKey) stage).index);
                    // IndexKey and PassedStage both use the number icon; only the passed flag
                    // differs, false here and true in the PassedStage branch.
                    numberIcon.setPassed(false);
                } else if (stage instanceof IconStage) {
                    // An icon stage shows the prize image and hides the stage progress and number
                    // icons.
                    stageIcon.setVisibility(8);
                    numberIcon.setVisibility(8);
                    binding.prizeIcon.setVisibility(0);
                    binding.prizeIcon.setImageResource(((IconStage) stage).iconRes);
                } else {
                    // Any other stage type reaches Branches.unmatched and returns null instead of
                    // Unit. The title, subtitle and arrow set above stay bound.
                    if (!(stage instanceof PassedStage)) {
                        Branches.unmatched();
                        return null;
                    }
                    stageIcon.setVisibility(8);
                    binding.prizeIcon.setVisibility(8);
                    numberIcon.setVisibility(0);
                    numberIcon.setNumber(((PassedStage) stage).number);
                    numberIcon.setPassed(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((TextItemBinding) holder.getBinding()).text.setText(((TextItemUiModel) holder.getItem()).text);
                return Unit.INSTANCE;
            }
            case 9: {
                BonusCellBinding binding = (BonusCellBinding) holder.getBinding();
                binding.cell.setTitle(((ChooseBonusUiModel) holder.getItem()).bonusModel.title);
                binding.cell.setSubtitle(((ChooseBonusUiModel) holder.getItem()).bonusModel.subtitle);
                binding.container.setSelected(((ChooseBonusUiModel) holder.getItem()).selected);
                // Unlike the divider checks written with a negation, this one puts GONE on the
                // true branch; the outcome is the same, with the divider hidden only for the last
                // item.
                binding.divider.setVisibility(((ChooseBonusUiModel) holder.getItem()).lastItem ? 8 : 0);
                DsCellLeftIcon icon = binding.icon;
                String bonusId = String.valueOf(((ChooseBonusUiModel) holder.getItem()).bonusModel.id);
                // Path segments are appended in order, and only the last one varies. For example,
                // bonus id 42 gives a final segment of new_default_42.svg. The builder's delegate
                // is then read back as a StringBuilder to get the full path.
                TypedDelegate pathBuilder = new TypedDelegate(8);
                pathBuilder.appendPath("static");
                pathBuilder.appendPath("img");
                pathBuilder.appendPath("android");
                pathBuilder.appendPath("actions");
                pathBuilder.appendPath("first_bonus_registration");
                pathBuilder.appendPath("new_default_" + bonusId + ".svg");
                IconLoader.load(icon, ((StringBuilder) pathBuilder.delegate).toString());
                return Unit.INSTANCE;
            }
            case 10: {
                TypedValue typedValue = ResourceTheme.typedValue;
                Context context = holder.context;
                ViewBinding rootBinding = holder.getBinding();
                // An active item gets primaryColor on both lines. An inactive one gets
                // uikitTextPrimary for the title and textColorSecondary for the subtitle.
                int titleColor = ResourceTheme.getColor(context,
                        ((LanguageItem) holder.getItem()).active ? com.xslots.client.R.attr.primaryColor
                        : com.xslots.client.R.attr.uikitTextPrimary, false);
                int subtitleColor = ResourceTheme.getColor(holder.context,
                        !((LanguageItem) holder.getItem()).active ? com.xslots.client.R.attr.textColorSecondary
                        : com.xslots.client.R.attr.primaryColor, false);
                TwoLineItemBinding binding = (TwoLineItemBinding) rootBinding;
                TextView title = binding.title;
                TextView subtitle = binding.subtitle;
                title.setText(((LanguageItem) holder.getItem()).name);
                subtitle.setText(((LanguageItem) holder.getItem()).engName);
                binding.title.setTextColor(titleColor);
                subtitle.setTextColor(subtitleColor);
                return Unit.INSTANCE;
            }
            case 11: {
                ((LabelBinding) holder.getBinding()).toggle.setEnabled(((LabelUiModel) holder.getItem()).enabled);
                LabelBinding binding = (LabelBinding) holder.getBinding();
                binding.label.setText(((LabelUiModel) holder.getItem()).text);
                binding.label.setLabelText(((LabelUiModel) holder.getItem()).labelText);
                return Unit.INSTANCE;
            }
            case 12: {
                Class itemClass = holder.getItem().getClass();
                // Logs the item's Kotlin simple class name and leaves the row's views untouched;
                // this is the branch used when no delegate matched the item.
                Log.e("fallbackAdapterDelegate", "AdapterDelegate not found for " + ClassReflection.factory.getKotlinClass(itemClass).getSimpleName());
                return Unit.INSTANCE;
            }
            case 13: {
                ViewBinding rootBinding = holder.getBinding();
                Context context = holder.context;
                ReceiveFileBinding binding = (ReceiveFileBinding) rootBinding;
                binding.userName.setText(((ReceiveFileMessageUiModel) holder.getItem()).userUiModel.name);
                // The avatar URL and placeholder come from the nested user model, with one
                // EmptyImageTransform, a null argument and the flag value 236.
                ImageLoader.loadImage(binding.avatar, ((ReceiveFileMessageUiModel) holder.getItem()).userUiModel.avatarUrl, ((ReceiveFileMessageUiModel) holder.getItem()).userUiModel.avatarPlaceholder, new ImageTransform[]{EmptyImageTransform.INSTANCE}, null, 236);
                TextView text = binding.text;
                ImageView statusIcon = binding.statusIcon;
                ImageView fileIcon = binding.fileIcon;
                text.setText(((ReceiveFileMessageUiModel) holder.getItem()).text);
                int length = ((ReceiveFileMessageUiModel) holder.getItem()).text.length();
                // For non-empty text, the text view is shown and the file icon gets the filled
                // background. For empty text ("" has length 0), the text view is GONE and the
                // bordered background is used.
                if (length > 0) {
                    text.setVisibility(0);
                    fileIcon.setBackgroundResource(com.xslots.client.R.drawable.background_receive_document);
                } else {
                    text.setVisibility(8);
                    fileIcon.setBackgroundResource(com.xslots.client.R.drawable.background_border_receive_document);
                }
                DownloadResult downloadResult = ((ReceiveFileMessageUiModel) holder.getItem()).fileInfo.downloadResult;
                fileIcon.setImageDrawable(AppHelpers.getStatusIcon(downloadResult, context));
                // The status icon is visible only in the success state. The tint is applied when
                // it is visible and cleared otherwise, so a recycled view never keeps an old tint.
                statusIcon.setVisibility(AppHelpers.isSuccessState(downloadResult) ? 0 : 8);
                if (statusIcon.getVisibility() == 0) {
                    TypedValue typedValue = ResourceTheme.typedValue;
                    ImageTintUtils.applyTint(statusIcon, ResourceTheme.getColor(context, com.xslots.client.R.attr.uikitPrimary, false));
                } else {
                    ImageTintUtils.clearTint(statusIcon);
                }
                binding.botLabel.setVisibility(((ReceiveFileMessageUiModel) holder.getItem()).visibleBotLabel ? 0 : 8);
                binding.fileDescription.setText(((ReceiveFileMessageUiModel) holder.getItem()).fileDescription);
                binding.fileName.setText(((ReceiveFileMessageUiModel) holder.getItem()).fileName);
                TextView createdAt = binding.createdAt;
                // The 24-hour preference comes from the item view's context. The message's
                // millisecond time is wrapped in a TimestampValue and formatted in the UNIVERSAL
                // zone mode.
                boolean is24HourFormat = DateFormat.is24HourFormat(holder.itemView.getContext());
                long time = ((ReceiveFileMessageUiModel) holder.getItem()).createdAt.getTime();
                createdAt.setText(FormatHelper.formatDateWithZone(is24HourFormat, new TimestampValue(time), ZoneMode.UNIVERSAL));
                // On no error the view is INVISIBLE (4) rather than GONE, so it still takes up its
                // layout space.
                binding.errorView.setVisibility(((ReceiveFileMessageUiModel) holder.getItem()).error ? 0 : 4);
                // The runnable is queued on the root view and runs after this bind returns, not
                // during it.
                binding.root.post(new BindingRunnable(binding, 7));
                return Unit.INSTANCE;
            }
            case 14: {
                ViewBinding rootBinding = holder.getBinding();
                Context context = holder.context;
                SendFileBinding binding = (SendFileBinding) rootBinding;
                TextView text = binding.text;
                ImageView statusIcon = binding.statusIcon;
                ImageView fileIcon = binding.fileIcon;
                text.setText(((SendFileMessageUiModel) holder.getItem()).text);
                int length = ((SendFileMessageUiModel) holder.getItem()).text.length();
                if (length > 0) {
                    text.setVisibility(0);
                    fileIcon.setBackgroundResource(com.xslots.client.R.drawable.background_receive_document);
                } else {
                    text.setVisibility(8);
                    fileIcon.setBackgroundResource(com.xslots.client.R.drawable.background_border_receive_document);
                }
                binding.fileName.setText(((SendFileMessageUiModel) holder.getItem()).fileName);
                binding.fileDescription.setText(((SendFileMessageUiModel) holder.getItem()).fileDescription);
                binding.typeIcon.setImageResource(((SendFileMessageUiModel) holder.getItem()).iconRes);
                DownloadResult downloadResult = ((SendFileMessageUiModel) holder.getItem()).fileInfo.downloadResult;
                fileIcon.setImageDrawable(AppHelpers.getStatusIcon(downloadResult, context));
                // Same success-only status icon and tint rule as the received-file case.
                statusIcon.setVisibility(AppHelpers.isSuccessState(downloadResult) ? 0 : 8);
                if (statusIcon.getVisibility() == 0) {
                    TypedValue typedValue = ResourceTheme.typedValue;
                    ImageTintUtils.applyTint(statusIcon, ResourceTheme.getColor(context, com.xslots.client.R.attr.uikitPrimary, false));
                } else {
                    ImageTintUtils.clearTint(statusIcon);
                }
                TextView createdAt = binding.createdAt;
                boolean is24HourFormat = DateFormat.is24HourFormat(holder.itemView.getContext());
                long time = ((SendFileMessageUiModel) holder.getItem()).createdAt.getTime();
                createdAt.setText(FormatHelper.formatDateWithZone(is24HourFormat, new TimestampValue(time), ZoneMode.UNIVERSAL));
                // When hidden, the bot label is INVISIBLE here, whereas the received-file case
                // uses GONE.
                binding.botLabel.setVisibility(((SendFileMessageUiModel) holder.getItem()).visibleBotLabel ? 0 : 4);
                binding.root.post(new BindingRunnable(binding, 8));
                return Unit.INSTANCE;
            }
            case 15: {
                ((GameHeaderBinding) holder.getBinding()).header.setModel(new TitleModel(((HeaderUiModel) holder.getItem()).title, false, null, null, null, null, 254));
                return Unit.INSTANCE;
            }
            case 16: {
                ((SettingsCellBinding) holder.getBinding()).leftIcon.setIconResource(((SettingsCellItem) holder.getItem()).iconRes);
                SettingsCellBinding binding = (SettingsCellBinding) holder.getBinding();
                DsCellLeftIcon leftIcon = binding.leftIcon;
                Context context = holder.context;
                // Icon tint and background tint are theme attributes stored on the item and
                // resolved against the holder's context.
                leftIcon.setIconTint(ThemeAttrs.getThemeAttrData(((SettingsCellItem) holder.getItem()).iconTint, context));
                ViewUtils.setBackgroundTint(binding.leftIcon, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(((SettingsCellItem) holder.getItem()).iconBackgroundTint, context)));
                DsCellMiddleTitle middleTitle = binding.middleTitle;
                middleTitle.setTitle(((SettingsCellItem) holder.getItem()).title);
                middleTitle.setSubtitle(((SettingsCellItem) holder.getItem()).subtitle);
                middleTitle.setCaption(((SettingsCellItem) holder.getItem()).caption);
                // The right button is GONE unless the item's rightButtonVisible flag is set.
                binding.rightButton.setVisibility(((SettingsCellItem) holder.getItem()).rightButtonVisible ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 17: {
                ((LeftIconCellBinding) holder.getBinding()).leftIcon.setIconResource(((SimpleIconItem) holder.getItem()).iconRes);
                LeftIconCellBinding binding = (LeftIconCellBinding) holder.getBinding();
                DsCellLeftIcon leftIcon = binding.leftIcon;
                Context context = holder.context;
                leftIcon.setIconTint(ThemeAttrs.getThemeAttrData(((SimpleIconItem) holder.getItem()).iconTint, context));
                ViewUtils.setBackgroundTint(binding.leftIcon, ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(((SimpleIconItem) holder.getItem()).iconBackgroundTint, context)));
                DsCellMiddleTitle middleTitle = binding.middleTitle;
                middleTitle.setTitle(((SimpleIconItem) holder.getItem()).title);
                middleTitle.setTitle(((SimpleIconItem) holder.getItem()).title);
                middleTitle.setSubtitle(((SimpleIconItem) holder.getItem()).subtitle);
                return Unit.INSTANCE;
            }
            case 18: {
                View root = ((LogoutCellBinding) holder.getBinding()).root;
                SocialItemType itemType = SocialItemType.FILL_DATA_ITEM;
                // The row is made clickable on every bind. The title and icon both use the
                // uikitWarning colour, and the icon and its circular background are fixed
                // resources rather than item data.
                root.setClickable(true);
                LogoutCellBinding binding = (LogoutCellBinding) holder.getBinding();
                DsCellMiddleTitle middleTitle = binding.middleTitle;
                TypedValue typedValue = ResourceTheme.typedValue;
                Context context = holder.context;
                middleTitle.setTitleTextColor(ResourceTheme.getColor(context, com.xslots.client.R.attr.uikitWarning, false));
                binding.middleTitle.setTitle(((LogoutUiModel) holder.getItem()).title);
                DsCellLeftIcon leftIcon = binding.leftIcon;
                leftIcon.setIconResource(com.xslots.client.R.drawable.ic_logout);
                leftIcon.setBackgroundWithDrawable(DrawableUtils.getDrawable(com.xslots.client.R.drawable.circle_warning_tint, context));
                leftIcon.setIconTint(ResourceTheme.getColor(context, com.xslots.client.R.attr.uikitWarning, false));
                return Unit.INSTANCE;
            }
            case 19: {
                GameCollectionShimmer shimmer = ((ShimmerBinding) holder.getBinding()).shimmer;
                // The shimmer layout is created only on the first bind of a given shimmer view;
                // later binds find it set and do nothing.
                if (shimmer.shimmerLayout == null) {
                    // The lookup key is the constant "smallSquares", so the chosen ordinal is the
                    // same on every bind. Ordinal 0 gives the grid view, 1 the list view, 2 the
                    // placeholder view and 3 the card view. Any other ordinal returns null without
                    // adding a layout.
                    int ordinal = ViewTextHelper.findByValue("smallSquares").ordinal();
                    FrameLayout layout;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Branches.unmatched();
                                    return null;
                                }
                                layout = new ShimmerCardView(Objects.requireNonNull(shimmer.getContext()));
                            } else {
                                layout = new ShimmerPlaceholderView(Objects.requireNonNull(shimmer.getContext()));
                            }
                        } else {
                            layout = new ShimmerListView(Objects.requireNonNull(shimmer.getContext()));
                        }
                    } else {
                        layout = new ShimmerGridView(Objects.requireNonNull(shimmer.getContext()));
                    }
                    shimmer.shimmerLayout = layout;
                    // The new layout is stored before it is added, so the null check above stops a
                    // second child from being added.
                    shimmer.addView(layout);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Value of the item at the given position, unless that item is an action.
                GameItem gameItem = (GameItem) CollectionsKt.M((Integer) $noName_0, ((IndexedItem) holder.getItem()).items);
                // No item at that position, or an item of kind Action, both give null. Otherwise
                // the item's value is returned in place of Unit.
                Object value = null;
                if (gameItem != null) {
                    if (gameItem.kind == Kind.Action) {
                        gameItem = null;
                    }
                    if (gameItem != null) {
                        value = gameItem.value;
                    }
                }
                return value;
            }
            case 21: {
                ((TitleBinding) holder.getBinding()).header.setModel(new TitleModel(((HeaderTitleModel) holder.getItem()).title, false, null, null, null, null, 254));
                return Unit.INSTANCE;
            }
            case 22: {
                ((ListHeaderBinding) holder.getBinding()).header.setTitle(((ListHeaderUiModel) holder.getItem()).title);
                ListHeaderBinding binding = (ListHeaderBinding) holder.getBinding();
                View text = binding.text;
                PositionalDividerView divider = binding.divider;
                text.setVisibility(((ListHeaderUiModel) holder.getItem()).visible ? 0 : 8);
                binding.text.setText(((ListHeaderUiModel) holder.getItem()).text);
                // Both flags are derived from one position value. FIRST sets only first, LAST sets
                // only last, and any other position clears both.
                divider.setFirst(((ListHeaderUiModel) holder.getItem()).position == ListPosition.FIRST);
                divider.setLast(((ListHeaderUiModel) holder.getItem()).position == ListPosition.LAST);
                return Unit.INSTANCE;
            }
            case 23: {
                ((CurrencyItemBinding) holder.getBinding()).container.setSelected(((CurrencyItem) holder.getItem()).selected);
                CurrencyItemBinding binding = (CurrencyItemBinding) holder.getBinding();
                DsCellLeftIcon icon = binding.icon;
                TypedValue typedValue = ResourceTheme.typedValue;
                Context context = icon.getContext();
                // The tint attribute comes from the item but is resolved with the icon's own
                // context, not the holder's.
                icon.setImageTintList(ColorStateList.valueOf(ResourceTheme.getColor(context, ((CurrencyItem) holder.getItem()).tintAttr, false)));
                binding.title.setTitle(((CurrencyItem) holder.getItem()).description);
                binding.divider.setVisibility(!((CurrencyItem) holder.getItem()).lastItem ? 0 : 8);
                DsCellLeftIcon currencyIcon = binding.icon;
                long id = ((CurrencyItem) holder.getItem()).id;
                TypedDelegate pathBuilder = new TypedDelegate(8);
                pathBuilder.appendPath("static");
                pathBuilder.appendPath("img");
                pathBuilder.appendPath("android");
                pathBuilder.appendPath("icons_currency");
                // The file name is the numeric id plus .svg; for example, id 7 gives 7.svg. The
                // load uses the currency placeholder glyph and an empty transform array.
                pathBuilder.appendPath(id + ".svg");
                ImageLoader.loadImage(currencyIcon, ((StringBuilder) pathBuilder.delegate).toString(),
                        com.xslots.client.R.drawable.ic_glyph_currency_placeholder, new ImageTransform[0], null, 236);
                return Unit.INSTANCE;
            }
            case 24: {
                ((BalanceTextBinding) holder.getBinding()).text.setText(((ColoredTextItem) holder.getItem()).text);
                BalanceTextBinding binding = (BalanceTextBinding) holder.getBinding();
                TextView text = binding.text;
                TypedValue typedValue = ResourceTheme.typedValue;
                Context context = holder.itemView.getContext();
                // The text colour is a theme attribute carried by the item and resolved against
                // the item view's context.
                text.setTextColor(ResourceTheme.getColor(context, ((ColoredTextItem) holder.getItem()).textColorAttr, false));
                binding.divider.setVisibility(!((ColoredTextItem) holder.getItem()).lastItem ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 25: {
                ((HeaderBinding) holder.getBinding()).header.setTitle(((SectionHeaderItem) holder.getItem()).title);
                return Unit.INSTANCE;
            }
            case 26: {
                ViewBinding rootBinding = holder.getBinding();
                Context context = holder.context;
                ((LanguageItemBinding) rootBinding).selectedView.setSelected(((LanguageIconItem) holder.getItem()).selected);
                LanguageItemBinding binding = (LanguageItemBinding) holder.getBinding();
                DsCellMiddleTitle middleTitle = binding.middleTitle;
                DsCellLeftIcon leftIcon = binding.leftIcon;
                middleTitle.setTitle(((LanguageIconItem) holder.getItem()).title);
                binding.divider.setVisibility(!((LanguageIconItem) holder.getItem()).lastItem ? 0 : 8);
                // The language glyph is tinted with uikitSecondary60 and set as the placeholder.
                // The same drawable is passed to the loader below.
                Drawable iconPlaceholder = context.getDrawable(com.xslots.client.R.drawable.ic_glyph_language);
                DialogExtensions.applyTint(iconPlaceholder, context, com.xslots.client.R.attr.uikitSecondary60);
                leftIcon.setPlaceholder(iconPlaceholder);
                // Relative icon paths are resolved against the image base URL; absolute ones are used as they are.
                StringBuilder sb = new StringBuilder(ImageUrls.baseUrl);
                String value = ((LanguageIconItem) holder.getItem()).url;
                // An empty URL empties the builder, so the loader receives an empty string instead
                // of the bare base URL.
                if (value.length() == 0) {
                    sb.setLength(0);
                } else if (!StringsKt.E(value, ImageUrls.baseUrl, false) && !kotlin.text.c.p(value, "https://", false)) {
                    // A '/' is inserted only when the builder is non-empty and the StringsKt.H
                    // check on it fails; the value is then appended after the StringsKt.j0 call.
                    if (sb.length() > 0 && !StringsKt.H(sb, "/")) {
                        sb.append('/');
                    }
                    sb.append(StringsKt.j0(value, '/'));
                } else {
                    // Values that match either check in the condition above replace the base
                    // entirely instead of being joined to it.
                    sb.setLength(0);
                    sb.append(value);
                }
                IconLoader.loadWithPlaceholder(leftIcon, sb.toString(), iconPlaceholder);
                return Unit.INSTANCE;
            }
            case 27: {
                ((MiddleTitleCellBinding) holder.getBinding()).checkbox.setSelected(((ItemWithoutImage) holder.getItem()).selected);
                MiddleTitleCellBinding binding = (MiddleTitleCellBinding) holder.getBinding();
                // The selection state goes on the checkbox, and the divider follows the same
                // last-item rule as the other list cells.
                binding.title.setTitle(((ItemWithoutImage) holder.getItem()).description);
                binding.divider.setVisibility(!((ItemWithoutImage) holder.getItem()).lastItem ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 28: {
                ProfileEditUiModelTitle item = (ProfileEditUiModelTitle) holder.getItem();
                ((ProfileTitleBinding) holder.getBinding()).titleView.setText(item.title);
                return Unit.INSTANCE;
            }
            default: {
                ((ImageItemBinding) holder.getBinding()).image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return Unit.INSTANCE;
            }
        }
    }
}
