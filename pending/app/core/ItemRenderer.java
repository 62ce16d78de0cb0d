/*
 * Renders one row of a lazy Compose list: apply receives the item scope, the row index, a Composer
 * and a change bitmask, then runs the branch picked by itemType and draws items.get(index). The
 * ten numbered branches (0 to 9) and a default branch share the same opening: they fold whether
 * the scope and index changed into the bitmask and ask the composer whether to run, calling
 * skipToGroupEnd when not. Inside a branch the element is matched by runtime subtype, and each
 * variant draws inside its own startGroup/endGroup pair. Click handlers are built from the shared
 * callback and cached in remembered slots, so they are rebuilt only when the callback or row
 * changes. The list and callback are read on every call, so each index passed in must lie within
 * the list.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.xslots.client.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.personal.impl.presentation.documentchoice.models.PersonalDocumentRedesignUiModel;
import org.galtalin.uikit.compose.color.ThemeColors;

/**
 * Holds no per-row state: the same instance can be applied repeatedly with different indices, and
 * the result depends only on the constructor arguments plus the four apply arguments.
 */
public final class ItemRenderer implements QuadFunction {

    /**
     * Typed as BlockHolder but cast on use: branches 0 to 9 cast it to Function1 and the default
     * branch casts it to Function2, so the object passed in must implement the function type that
     * itemType's branch expects or apply throws ClassCastException.
     */
    public final BlockHolder callback;
    /**
     * Read by index on each apply and never copied, so changes made to the list later are seen on
     * the next call; each branch casts the element to its own row type, so the contents must match
     * itemType.
     */
    public final List items;
    /**
     * Selects the switch branch in apply: 0 to 9 have dedicated layouts, and every other value,
     * negative ones included, goes to the default divider-item branch.
     */
    public final int itemType;

    /**
     * Keeps references only; nothing is validated here, so a mismatch between itemType, the list
     * contents and the callback type surfaces as a cast failure during composition.
     */
    public ItemRenderer(List items, BlockHolder callback, int itemType) {
        this.itemType = itemType;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Returns Unit.INSTANCE on every path; the real output is the groups and composables emitted
     * into the composer, and indexArg and dirtyArg must both be Number instances.
     */
    @Override
    public final Object apply(Object scopeArg, Object indexArg, Object composerArg, Object dirtyArg) {
        int itemType = this.itemType;
        // Starts at 16 on every call; only branch 9 lowers it, to 8, for one title type.
        float topPadding = 16.0F;
        // Reset to null on each call and assigned only in branch 2 when an ExtendedItem has
        // cancelVisible set; otherwise its CellData gets no trailing cancel image.
        ButtonImage cancelButton = null;
        Modifiers modifier = Modifiers.Default;
        // Compared by identity with rememberedValue() to detect a slot that holds nothing yet, so
        // the first composition of a row always builds its handlers.
        EmptySlot empty = ComposerDefaults.EMPTY;
        BlockHolder callback = this.callback;
        List items = this.items;
        // Flags OR'd into the bitmask for the scope argument: 2 records it as unchanged, 4 as
        // changed. Branches 3 to 5 write the literal 2 with changedBit, the others unchangedBit
        // with the literal 4, to the same effect.
        int unchangedBit = 2;
        int changedBit = 4;
        switch (itemType) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    // Mark which of the scope and index parameters changed since the last composition.
                    int dirty;
                    // Bits 1 and 2 (mask 6) belong to the scope; only when the caller left both
                    // clear is the composer asked. Example: changed = 0 with an unchanged scope
                    // gives dirty = 0 | 2 = 2.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    // Bits 4 and 5 (mask 0x30) do the same for the index: 16 for unchanged, 32 for
                    // changed. Continuing the example, dirty = 2 | 16 = 18.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    // The second argument is false only when dirty & 0x93 equals 146, meaning bits
                    // 0x80, 0x10 and 0x02 are set and bit 0x01 is clear. With changed = 0x80 and
                    // both inputs unchanged, dirty = 128 | 2 | 16 = 146, so false is passed; with
                    // dirty = 18 the test 18 != 146 passes true.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Rows here are ListEntry: a SectionHeaderUiModel becomes a small label, a
                        // SettingItem becomes a setting cell, and any other subtype throws.
                        ListEntry entry = (ListEntry) items.get(index);
                        composer.startGroup(-769082852);
                        boolean isHeader = entry instanceof SectionHeaderUiModel;
                        Modifiers baseModifier = Modifiers.Default;
                        if (isHeader) {
                            composer.startGroup(-769026402);
                            Spacing spacing = Spacings.defaults;
                            // The header label gets padding values 16, 12, 16 and 0 around the
                            // default modifier and uses the header's own model with
                            // TextSize.SMALL.
                            RulesStoreFactory.renderLabel(ComposeUtils.padEachWithDefaults(baseModifier, 16.0F, 12.0F, 16.0F, 0.0F, 8), ((SectionHeaderUiModel) entry).headerModel, TextSize.SMALL, null, null,
                                    null, composer, 0, 56);
                            composer.endGroup(false);
                        } else {
                            if (!(entry instanceof SettingItem)) {
                                // Composition of this row stops with the exception returned by
                                // unexpectedBranch, so adding a new ListEntry subtype needs its
                                // own branch here.
                                throw ComposeErrors.unexpectedBranch(-717545785, composer, false);
                            }
                            composer.startGroup(-768575879);
                            Spacing spacing = Spacings.defaults;
                            Modifier padAll = ComposeUtils.padAll(baseModifier, 4.0F);
                            SettingItem settingItem = (SettingItem) entry;
                            CellData cell = settingItem.cell;
                            // Two remembered slots are read one after the other, so their order
                            // must stay fixed. The first holds the variant-0 SettingItemClick used
                            // as onClick, the second the variant-1 one. Both are rebuilt when the
                            // callback changes or the entry is a different instance.
                            boolean invalid = composer.changed(onAction) | composer.changedInstance(entry);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new SettingItemClick(onAction, settingItem, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            boolean actionChanged = composer.changed(onAction);
                            boolean invalid2 = composer.changedInstance(entry) | actionChanged;
                            Object remembered2 = composer.rememberedValue();
                            if (invalid2 || remembered2 == empty) {
                                remembered2 = new SettingItemClick(onAction, settingItem, 1);
                                composer.updateRememberedValue(remembered2);
                            }
                            // The cell is padded by 4 on every side; the two cached handlers fill
                            // SettingCell's two callback positions.
                            ComposeUtils.SettingCell(padAll, cell, false, onClick, (Function0) remembered2, composer, 0, 172);
                            composer.endGroup(false);
                        }
                        // Closes the outer row group opened before the subtype check, so the
                        // start/end calls stay balanced on both the header and setting paths.
                        composer.endGroup(false);
                    } else {
                        // Taken when shouldExecute returns false: the row's previously emitted
                        // content is kept without rerunning the body.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Rows are UiModel: IdentityKey shows a placeholder,
                    // AuthSessionHistoryUiItemModel and ConversionModel get their own renderers
                    // with the callback, and any other subtype produces an empty group instead of
                    // an exception.
                    Function1 onAction = (Function1) callback;
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Same scope and index bitmask folding as branch 0; for example, changed =
                        // 0 with both inputs changed gives dirty = 4 | 32 = 36, which passes the
                        // shouldExecute test.
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        UiModel uiModel = (UiModel) items.get(index);
                        composer.startGroup(-595571771);
                        if (uiModel instanceof IdentityKey) {
                            composer.startGroup(-1404683627);
                            CoroutineLauncher.showPlaceholder(0, composer);
                            composer.endGroup(false);
                        } else if (uiModel instanceof AuthSessionHistoryUiItemModel) {
                            composer.startGroup(-1404680926);
                            // The history renderer gets the callback as is; no handler is
                            // remembered in this branch, so nothing here depends on cached slots.
                            AuthSessionHistoryCells.render(null, (AuthSessionHistoryUiItemModel) uiModel, onAction, composer, 0);
                            composer.endGroup(false);
                        } else if (uiModel instanceof ConversionModel) {
                            composer.startGroup(-1404674699);
                            Spacing spacing = Spacings.defaults;
                            // Conversion rows get padding values 0, 8, 0 and 0 and pass the
                            // callback straight through.
                            ConversionHolder.render(ComposeUtils.padEachWithDefaults(Modifiers.Default, 0.0F, 8.0F, 0.0F, 0.0F, 13), (ConversionModel) uiModel, onAction, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Unmatched subtypes still open and close a group, so nothing is drawn
                            // and the start/end calls stay balanced.
                            composer.startGroup(-595017275);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // ListRowModel rows: TextRowModel, ActionRowModel, AssessedStars,
                        // ImageRowModel and ExtendedItem are drawn, and any other subtype leaves
                        // only an empty group.
                        ListRowModel item = (ListRowModel) items.get(index);
                        composer.startGroup(633038541);
                        if (item instanceof TextRowModel) {
                            composer.startGroup(632952918);
                            Spacing spacing = Spacings.defaults;
                            // Text rows are padded 16, 8, 16 and 0 and shown as small labels.
                            Modifier paddedModifier = ComposeUtils.padEachWithDefaults(Modifiers.Default, 16.0F, 8.0F, 16.0F, 0.0F, 8);
                            String text = ((TextRowModel) item).text;
                            // The text color is taken from the secondary color of the ThemeColors
                            // composition local, not from the row model.
                            long secondary_0d7_KjU = ((ThemeColors) composer.consume(LoggerHolder.LocalThemeColors)).getSecondary_0d7_KjU();
                            ColorPalette2 secondaryColor = new ColorPalette2(secondary_0d7_KjU);
                            RulesStoreFactory.renderLabel(paddedModifier, new LabelData(text, null, secondaryColor, null, null, null, 8186), TextSize.SMALL, null, null, null, composer,
                                    384, 56);
                            composer.endGroup(false);
                        } else if (item instanceof ActionRowModel) {
                            composer.startGroup(633547746);
                            ActionRowModel actionRowModel = (ActionRowModel) item;
                            long startColor = actionRowModel.startColor;
                            long endColor = actionRowModel.endColor;
                            // Start and end colors of the row become the cell's gradient pair.
                            GradientColors gradientColors = new GradientColors(startColor, endColor);
                            String title = actionRowModel.title;
                            String subtitle = actionRowModel.subtitle;
                            // The third text of every action cell is the callback_rate string
                            // resource, whatever the row holds.
                            String rateText = DrawableUtils.stringResource(R.string.callback_rate, composer);
                            boolean enabled = actionRowModel.enabled;
                            ActionUiData actionUiData = new ActionUiData(title, subtitle, rateText, enabled);
                            ActionIcon icon = actionRowModel.icon;
                            ActionCellModel actionCellModel = new ActionCellModel(gradientColors, actionUiData, icon);
                            // First cached handler: ClickAction built with 8, the callback and the
                            // row, rebuilt when the row compares unequal to the previous one or
                            // the callback changes; it is passed as the cell's onClick.
                            boolean actionChanged = composer.changed(onAction);
                            boolean invalid = composer.changed(item) | actionChanged;
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ClickAction(8, onAction, actionRowModel);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            // The second handler depends only on the callback, so it survives row
                            // changes; CallbackInvoker(0, onAction) carries no row data.
                            boolean actionChanged2 = composer.changed(onAction);
                            Object remembered2 = composer.rememberedValue();
                            if (actionChanged2 || remembered2 == empty) {
                                remembered2 = new CallbackInvoker(0, onAction);
                                composer.updateRememberedValue(remembered2);
                            }
                            PaintFactory.ActionCell(null, actionCellModel, onClick, (Function0) remembered2, composer, 0, 1);
                            composer.endGroup(false);
                        } else if (item instanceof AssessedStars) {
                            composer.startGroup(634854148);
                            // Star rows reuse ActionCell with RatingData; iconTint and
                            // iconBackgroundTint form the gradient pair and no click handlers are
                            // passed.
                            AssessedStars starsRow = (AssessedStars) item;
                            long iconTint = starsRow.iconTint;
                            long iconBackgroundTint = starsRow.iconBackgroundTint;
                            GradientColors gradientColors2 = new GradientColors(iconTint, iconBackgroundTint);
                            String title = starsRow.title;
                            String subtitle = starsRow.subtitle;
                            int rating = starsRow.rating;
                            RatingData ratingData = new RatingData(rating, title, subtitle);
                            ActionIcon position = starsRow.position;
                            PaintFactory.ActionCell(null, new ActionCellModel(gradientColors2, ratingData, position), null, null, composer, 0, 13);
                            composer.endGroup(false);
                        } else if (item instanceof ImageRowModel) {
                            composer.startGroup(635723078);
                            // Image rows build a BackgroundIcon from iconRes (used both as the id
                            // and as a DrawableRef) with its tint on a solid background color; the
                            // cell gets no click handlers.
                            ImageRowModel imageRowModel = (ImageRowModel) item;
                            int iconRes = imageRowModel.iconRes;
                            Integer iconId = iconRes;
                            DrawableRef drawableRef = new DrawableRef(iconRes);
                            long iconTint = imageRowModel.iconTint;
                            ColorPalette2 colorPalette2 = new ColorPalette2(iconTint);
                            long iconBackgroundTint = imageRowModel.iconBackgroundTint;
                            ColorPalette2 backgroundPalette = new ColorPalette2(iconBackgroundTint);
                            ColorBackground backgroundColor = new ColorBackground(backgroundPalette);
                            BackgroundIcon backgroundIcon = new BackgroundIcon(iconId, drawableRef, colorPalette2, null, backgroundColor, 210);
                            String title = imageRowModel.title;
                            String subtitle = imageRowModel.subtitle;
                            SubtitleTitle subtitleTitle = new SubtitleTitle(title, null, subtitle, null, 58);
                            ActionIcon position2 = imageRowModel.position;
                            ComposeUtils.SettingCell(null, new CellData(subtitleTitle, backgroundIcon, null, null, position2, false, 444), false, null, null, composer, 0, 253);
                            composer.endGroup(false);
                        } else if (item instanceof ExtendedItem) {
                            composer.startGroup(636675491);
                            ExtendedItem extendedItem = (ExtendedItem) item;
                            int iconRes = extendedItem.iconRes;
                            // When cancelVisible is false, cancelButton keeps the null it started
                            // with and the CellData below has no cancel image; the primary theme
                            // color tints the cancel glyph when it is shown.
                            if (extendedItem.cancelVisible) {
                                composer.startGroup(636709684);
                                DrawableRef drawableRef2 = new DrawableRef(R.drawable.ic_glyph_cancel);
                                long primary_0d7_KjU = ((ThemeColors) composer.consume(LoggerHolder.LocalThemeColors)).getPrimary_0d7_KjU();
                                ColorPalette2 colorPalette22 = new ColorPalette2(primary_0d7_KjU);
                                cancelButton = new ButtonImage(drawableRef2, colorPalette22);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(636968069);
                                composer.endGroup(false);
                            }
                            Integer iconId = iconRes;
                            DrawableRef drawableRef3 = new DrawableRef(iconRes);
                            long iconTint = extendedItem.iconTint;
                            ColorPalette2 colorPalette23 = new ColorPalette2(iconTint);
                            long iconBackgroundTint = extendedItem.iconBackgroundTint;
                            ColorPalette2 backgroundPalette = new ColorPalette2(iconBackgroundTint);
                            ColorBackground backgroundColor2 = new ColorBackground(backgroundPalette);
                            BackgroundIcon backgroundIcon = new BackgroundIcon(iconId, drawableRef3, colorPalette23, null, backgroundColor2, 210);
                            String title2 = extendedItem.title;
                            String subtitle = extendedItem.subtitle;
                            String caption = extendedItem.caption;
                            // Extended rows carry a caption as well as a title and subtitle, which
                            // is why they use SubtitleTitleCaption rather than SubtitleTitle.
                            SubtitleTitleCaption subtitleTitleCaption = new SubtitleTitleCaption(title2, subtitle, caption);
                            ActionIcon position3 = extendedItem.position;
                            CellData cellData = new CellData(subtitleTitleCaption, backgroundIcon, cancelButton, null, position3, false, 440);
                            // A single cached handler, ClickAction built with 9, rebuilt on
                            // callback or row change; it fills SettingCell's second callback
                            // position while the first stays null.
                            boolean actionChanged = composer.changed(onAction);
                            boolean invalid = composer.changed(item) | actionChanged;
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ClickAction(9, onAction, extendedItem);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeUtils.SettingCell(null, cellData, false, null, (Function0) remembered, composer, 0, 189);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(638217369);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Branches 3 to 5 write the same test the other way round: an unchanged
                        // scope adds 2 and a changed one adds changedBit (4).
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // ListRow rows: a TextRow shows its resolved text, a ListItem draws a flag
                        // cell followed by a spacer or a divider, and any other subtype throws.
                        ListRow listRow = (ListRow) items.get(index);
                        composer.startGroup(-1104960752);
                        if (listRow instanceof TextRow) {
                            composer.startGroup(-1104935798);
                            TextComposables.show(null, BaseViewHolderItem.resolveText(((TextRow) listRow).text, composer), null, 0L, null, composer, 48);
                            composer.endGroup(false);
                        } else {
                            if (!(listRow instanceof ListItem)) {
                                throw ComposeErrors.unexpectedBranch(-1836759213, composer, false);
                            }
                            composer.startGroup(-1104576074);
                            Spacing spacing = Spacings.defaults;
                            // The flag cell gets a symmetric padding of 16 on one axis and 0 on
                            // the other.
                            Modifier padSymmetricWithDefaults = ComposeUtils.padSymmetricWithDefaults(modifier, 16.0F, 0.0F, 2);
                            ListItem listItem = (ListItem) listRow;
                            String flagUrl = listItem.flagUrl;
                            Integer placeholderId = R.drawable.ic_glyph_color_flag_placeholder;
                            CardImageRequest imageRequest = new CardImageRequest(flagUrl);
                            // The image starts from the flag placeholder drawable and requests the
                            // picture from flagUrl.
                            ImageData imageData = new ImageData(placeholderId, null, imageRequest, null, 26);
                            String name = listItem.name;
                            long nameTextColor = listItem.nameTextColor;
                            ColorPalette2 nameColor = new ColorPalette2(nameTextColor);
                            // The name keeps the color carried by the row, and selected becomes
                            // the cell's SelectionState.
                            TitleData titleData = new TitleData(name, nameColor);
                            boolean selected = listItem.selected;
                            SelectionState selectionState = new SelectionState(selected);
                            CellData cellData2 = new CellData(titleData, imageData, selectionState, null, null, false, 504);
                            boolean actionChanged = composer.changed(onAction);
                            // Here the row is checked with changed, which compares by equality,
                            // while branch 0 used changedInstance; so an equal but new ListItem
                            // keeps the cached ClickAction built with 12.
                            boolean invalid = composer.changed(listRow) | actionChanged;
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ClickAction(12, onAction, listItem);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeUtils.SettingCell(padSymmetricWithDefaults, cellData2, false, (Function0) remembered, null, composer, 0, 236);
                            // Each ListItem is followed by either an 8.0 spacer (noDivider set) or
                            // a short default divider, so every row ends with one of the two.
                            if (listItem.noDivider) {
                                composer.startGroup(-1103405452);
                                ComposeHelper.spacer(null, 8.0F, 0L, composer, 0, 5);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1103281452);
                                SettingsFlags.showDivider(null, DividerSize.SHORT, DividerStyle.Default, 0L, composer, 432, 9);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Every element is cast straight to PersonalDocumentRedesignUiModel with
                        // no subtype check, so the list must hold only that type.
                        PersonalDocumentRedesignUiModel model = (PersonalDocumentRedesignUiModel) items.get(index);
                        composer.startGroup(752305273);
                        Spacing spacing = Spacings.defaults;
                        Modifier padSymmetricWithDefaults = ComposeUtils.padSymmetricWithDefaults(modifier, 4.0F, 0.0F, 2);
                        String documentTitle = model.documentTitle;
                        int titleColorAttr = model.titleColorAttr;
                        LocalKey localContext = CompositionLocals.LocalContext;
                        Context context = (Context) composer.consume(localContext);
                        // Resolve the theme attribute to a color resource id.
                        TypedValue value = new TypedValue();
                        // resolveRefs is true, so references are followed to a resource id. The
                        // returned boolean is ignored: an attribute missing from the theme leaves
                        // resourceId at its default, and getColor then throws
                        // Resources.NotFoundException.
                        context.getTheme().resolveAttribute(titleColorAttr, value, true);
                        int resourceId = value.resourceId;
                        Context context1 = (Context) composer.consume(localContext);
                        Resources resources = (Resources) composer.consume(CompositionLocals.LocalResources);
                        Resources.Theme theme = context1.getTheme();
                        ThreadLocal tempValue = ResourceHelper.tempValue;
                        // getColor returns a packed color int, resolved against the current theme;
                        // toColor turns it into the long that ColorPalette2 holds.
                        long titleColor = ColorConverters.toColor(resources.getColor(resourceId, theme));
                        ColorPalette2 titlePalette = new ColorPalette2(titleColor);
                        TitleData titleData = new TitleData(documentTitle, titlePalette);
                        boolean isSelected = model.isSelected;
                        SelectionState selectionState = new SelectionState(isSelected);
                        CellData cellData = new CellData(titleData, null, selectionState, null, null, false, 506);
                        // Two cached DocumentClick handlers, variant 0 for onClick and variant 1
                        // for the second callback position. Both are rebuilt when the callback or
                        // the model changes, and they must keep this read order.
                        boolean invalid = composer.changed(onAction) | composer.changed(model);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new DocumentClick(onAction, model, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        boolean invalid2 = composer.changed(onAction) | composer.changed(model);
                        Object remembered2 = composer.rememberedValue();
                        if (invalid2 || remembered2 == empty) {
                            remembered2 = new DocumentClick(onAction, model, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        ComposeUtils.SettingCell(padSymmetricWithDefaults, cellData, false, onClick, (Function0) remembered2, composer, 0, 172);
                        // A short divider follows every document row, with no flag to hide it.
                        SettingsFlags.showDivider(null, DividerSize.SHORT, DividerStyle.Default, 0L, composer, 432, 9);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.changed(scope) ? 2 : changedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // DetailEntry rows: a DetailText gets a 16.0 spacer above its resolved
                        // text, a DetailItem becomes a selectable cell, and any other subtype
                        // throws.
                        DetailEntry detailEntry = (DetailEntry) items.get(index);
                        composer.startGroup(736013898);
                        if (detailEntry instanceof DetailText) {
                            composer.startGroup(736049640);
                            Spacing spacing = Spacings.defaults;
                            ComposeHelper.spacer(null, 16.0F, 0L, composer, 0, 5);
                            TextComposables.show(null, BaseViewHolderItem.resolveText(((DetailText) detailEntry).text, composer), null, 0L, null, composer, 48);
                            composer.endGroup(false);
                        } else {
                            if (!(detailEntry instanceof DetailItem)) {
                                throw ComposeErrors.unexpectedBranch(1409215705, composer, false);
                            }
                            composer.startGroup(736416091);
                            Spacing spacing = Spacings.defaults;
                            Modifier padSymmetricWithDefaults2 = ComposeUtils.padSymmetricWithDefaults(modifier, 4.0F, 0.0F, 2);
                            DetailItem detailItem = (DetailItem) detailEntry;
                            // The label is resolved through TextAppearances and converted to a
                            // plain String before it goes into TitleData.
                            String label = TextAppearances.resolve(detailItem.label).toString();
                            long labelColor = detailItem.labelColor;
                            ColorPalette2 labelPalette = new ColorPalette2(labelColor);
                            TitleData product = new TitleData(label, labelPalette);
                            boolean selected = detailItem.selected;
                            SelectionState selectionState = new SelectionState(selected);
                            CellData cellData3 = new CellData(product, null, selectionState, null, null, false, 506);
                            // Variant 0 and variant 1 DetailItemClick handlers take the two cached
                            // slots in order. They are rebuilt when the callback changes or the
                            // entry compares unequal.
                            boolean invalid = composer.changed(onAction) | composer.changed(detailEntry);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new DetailItemClick(onAction, detailItem, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            boolean actionChanged = composer.changed(onAction);
                            boolean invalid2 = composer.changed(detailEntry) | actionChanged;
                            Object remembered2 = composer.rememberedValue();
                            if (invalid2 || remembered2 == empty) {
                                remembered2 = new DetailItemClick(onAction, detailItem, 1);
                                composer.updateRememberedValue(remembered2);
                            }
                            ComposeUtils.SettingCell(padSymmetricWithDefaults2, cellData3, false, onClick, (Function0) remembered2, composer, 0, 172);
                            // Unlike branch 3, hiding the divider leaves no spacer here, only an
                            // empty group.
                            if (detailItem.hideDivider) {
                                composer.startGroup(737452452);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(737227578);
                                SettingsFlags.showDivider(null, DividerSize.SHORT, DividerStyle.Default, 0L, composer, 432, 9);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    Function1 onAction = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // BonusListItem rows: EmptyLottieState, BonusSpacer and Bonus2 each have a
                        // renderer, and anything else throws.
                        BonusListItem item = (BonusListItem) items.get(index);
                        composer.startGroup(-854932322);
                        if (item instanceof EmptyLottieState) {
                            composer.startGroup(-997409001);
                            ResultUnwrapKt.renderEmpty(null, (EmptyLottieState) item, composer, 0);
                            composer.endGroup(false);
                        } else {
                            boolean isSpacer = item instanceof BonusSpacer;
                            Modifiers baseModifier = Modifiers.Default;
                            if (isSpacer) {
                                composer.startGroup(-997405149);
                                // Start and end padding both come from
                                // Spacings.current(composer).value, with 8 on top; the cached
                                // handler is attached by wrapping the padded modifier with
                                // clickable$default.
                                Modifier paddedModifier = ComposeUtils.padEachWithDefaults(baseModifier, Spacings.current(composer).value, 8.0F, Spacings.current(composer).value, 0.0F, 8);
                                boolean actionChanged = composer.changed(onAction);
                                Object remembered = composer.rememberedValue();
                                // The spacer's handler, CallbackInvoker(1, onAction), depends only
                                // on the callback and ignores the item.
                                if (actionChanged || remembered == empty) {
                                    remembered = new CallbackInvoker(1, onAction);
                                    composer.updateRememberedValue(remembered);
                                }
                                ResultUnwrapKt.renderSpacer(Delegates.clickable$default(paddedModifier, false, null, (Function0) remembered, 15), (BonusSpacer) item, composer, 0);
                                composer.endGroup(false);
                            } else {
                                if (!(item instanceof Bonus2)) {
                                    throw ComposeErrors.unexpectedBranch(-997409787, composer, false);
                                }
                                composer.startGroup(-997379146);
                                Modifier paddedModifier = ComposeUtils.padEachWithDefaults(baseModifier, Spacings.current(composer).value, 8.0F, Spacings.current(composer).value, 0.0F, 8);
                                // The bonus handler, ClickHandler built with 6, is rebuilt when
                                // the callback changes or the bonus compares unequal to the
                                // previous one.
                                boolean invalid = composer.changed(onAction) | composer.changed(item);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    Bonus2 bonus = (Bonus2) item;
                                    remembered = new ClickHandler(6, onAction, bonus);
                                    composer.updateRememberedValue(remembered);
                                }
                                ResultUnwrapKt.renderBonus(Delegates.clickable$default(paddedModifier, false, null, (Function0) remembered, 15), (Bonus2) item, composer, 0);
                                composer.endGroup(false);
                            }
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // The scope is cast to ListScope here; it is only handed to composer.changed,
                    // so its type matters only for the cast to succeed.
                    ListScope listScope = (ListScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(listScope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // No subtype dispatch: every element must be a ListFormatItem, and the
                        // callback reaches ListItemComposables.render as a Function1.
                        Object element = items.get(index);
                        composer.startGroup(1720846521);
                        ListFormatItem formatItem = (ListFormatItem) element;
                        composer.startGroup(847005732);
                        ListItemComposables.render(formatItem, (Function1) callback, composer, 0);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Draws exactly as branch 7 does, but casts the scope to ItemScope and
                        // uses other group keys.
                        Object element = items.get(index);
                        composer.startGroup(2082679350);
                        ListFormatItem formatItem = (ListFormatItem) element;
                        composer.startGroup(-308712107);
                        ListItemComposables.render(formatItem, (Function1) callback, composer, 0);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    // The callback is used here only for account rows, through a cached
                    // ClickHandler.
                    Function1 onSettingsClicked = (Function1) callback;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Object element = items.get(index);
                        composer.startGroup(2082679350);
                        UiItem uiItem = (UiItem) element;
                        composer.startGroup(642858999);
                        HeaderUiItem header;
                        // A HeaderUiItem whose model is null fails this test and falls through to
                        // the remaining checks, so a header without a model draws nothing unless
                        // it also passes the account check.
                        if (uiItem instanceof HeaderUiItem && (header = (HeaderUiItem) uiItem).model != null) {
                            composer.startGroup(642932468);
                            TitleType titleType = header.titleType;
                            // The enum ordinal is mapped through statusSwitchMap; only a mapped
                            // value of 1 lowers topPadding to 8, and every other value keeps 16.
                            switch (BonusStatusMapping.statusSwitchMap[titleType.ordinal()]) {
                                case 1:
                                    {
                                        Spacing spacing = Spacings.defaults;
                                        topPadding = 8.0F;
                                        break;
                                    }
                                default:
                                    {
                                        Spacing spacing = Spacings.defaults;
                                        break;
                                    }
                            }
                            // Start and end padding both come from the window size class, so they
                            // are always equal; the class is computed once for each.
                            float startPadding = WindowSizeClasses.computeWindowSizeClass(composer).paddingValue;
                            float endPadding = WindowSizeClasses.computeWindowSizeClass(composer).paddingValue;
                            RulesStoreFactory.renderLabel(ComposeUtils.padEachWithDefaults(Modifiers.Default, startPadding, topPadding, endPadding, 0.0F, 8), header.model, TextSize.SMALL, null, null, null, composer, 384, 56);
                            composer.endGroup(false);
                        } else if (uiItem instanceof AccountUiItem) {
                            AccountUiItem accountUiItem = (AccountUiItem) uiItem;
                            // Account rows with a null style get an empty group and no cell.
                            if (accountUiItem.style != null) {
                                composer.startGroup(643751860);
                                CellData style = accountUiItem.style;
                                boolean hasSeparator = accountUiItem.hasSeparator;
                                boolean actionChanged = composer.changed(onSettingsClicked);
                                // Rebuilt when the callback changes or the item is a different
                                // instance; ClickHandler built with 21 goes in SettingCell's
                                // onClick position, and hasSeparator is passed through unchanged.
                                boolean invalid = composer.changedInstance(uiItem) | actionChanged;
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new ClickHandler(21, onSettingsClicked, accountUiItem);
                                    composer.updateRememberedValue(remembered);
                                }
                                ComposeUtils.SettingCell(null, style, hasSeparator, (Function0) remembered, null, composer, 0, 233);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1129155609);
                                composer.endGroup(false);
                            }
                        } else {
                            // Any UiItem that is neither a header with a model nor an account
                            // emits an empty group under the same key as the null-style account
                            // case.
                            composer.startGroup(1129155609);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) dirtyArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : unchangedBit);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changedInt(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Reached for every itemType outside 0 to 9: each element must be a
                        // DividerItem and the callback a Function2, the only branch that uses that
                        // type.
                        DividerItem dividerItem = (DividerItem) items.get(index);
                        composer.startGroup(-1470576975);
                        // The row is stretched to full width with fillMaxWidth(1.0) before it goes
                        // to renderItem together with the two-argument callback.
                        ComposeHelper.renderItem(SizeModifiers.fillMaxWidth(modifier, 1.0F), dividerItem, (Function2) callback, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
