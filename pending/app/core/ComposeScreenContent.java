/*
 * Holds one composable body that takes three arguments, and caseIndex picks what it does, so one
 * class serves seven pieces of screen content. Each call casts its arguments to the types that
 * case expects and runs a recompose check on the changed bits. It then either skips the group or
 * emits UI read from the Lazy state. Cases 0 and 3 take PaddingValues and fill a whole screen; the
 * others take a ColumnContentScope and fill a column. Case 3 builds a second instance with
 * caseIndex 4 and hands it to a content column, so those two cases read the same state object.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.xslots.client.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.galtalin.uikit.compose.color.ThemeColors;

public final class ComposeScreenContent implements TriFunction {

    /**
     * Read through getValue on every composition. Each case casts the value to its own state type,
     * so pairing an index with the wrong state fails with ClassCastException.
     */
    public final Lazy state;
    /**
     * Picks the branch in combine: 0 to 5 select a case, and any other value runs the default
     * branch.
     */
    public final int caseIndex;

    public ComposeScreenContent(Lazy state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * obj is the padding or column scope, obj2 the Composer and obj3 the changed bit flags from
     * the caller; every branch returns Unit.
     */
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        ModifierCompanion modifier = Modifier.Companion;
        Lazy state = this.state;
        switch (caseIndex) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass throws NullPointerException on a null argument, so this acts as a
                // non-null check before the padding is used.
                paddingValues.getClass();
                // When bits 2 and 4 are both clear, the caller has not said whether the argument
                // changed, so the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }
                // The group is skipped only when the masked bits equal 18: bit 2 says the padding
                // is unchanged, bit 16 is set and bit 1 is clear. A masked value of 20, where the
                // padding changed, runs the body.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // The column fills the space left inside the padding and is painted with the
                    // theme's background color on a rectangle.
                    Modifier backgroundModifier2 = BackgroundModifiers.background(ComposeUtils.withModifierPadding(SizeModifiers.fillMaxSize, paddingValues), ((ThemeColors) composer.consume(LoggerHolder.localThemeColors)).getBackgroundContent_0d7_KjU(), AppComponentHolder.rectangleShape);
                    HorizontalBias horizontalBias = Alignments.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalBias, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap localValues = composer.currentCompositionLocalMap();
                    Modifier contentModifier = ComposeHelpers.materializeModifier(composer, backgroundModifier2);
                    Defaults6.DEFAULTS.getClass();
                    NodeFactory contentConstructor = GameRouteConstants.TAB_ONE;
                    // Opens a layout node that end(true) below closes. On first composition a new
                    // node is created and later ones reuse it; the setters that follow must run
                    // between the open and the close.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(contentConstructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written into the node, so
                    // a recomposition with new values updates it in place.
                    NodeUpdater.set(composer, measurePolicy, GameRouteConstants.TAB_FIVE);
                    NodeUpdater.set(composer, localValues, GameRouteConstants.TAB_FOUR);
                    NodeUpdater.set(composer, keyHash, GameRouteConstants.TAB_SIX);
                    NodeUpdater.update(composer, GameRouteConstants.TAB_SEVEN);
                    NodeUpdater.set(composer, contentModifier, GameRouteConstants.TAB_THREE);
                    ImagePainter painter = ViewTreeUtils.painterResource(R.drawable.end_session_light, composer, 0);
                    ModifierCompanion modifier2 = Modifier.Companion;
                    // Full-width image pushed down by a top padding of 80, with the other sides
                    // left at zero.
                    Modifier modifierPadding = ComposeUtils.padEachWithDefaults(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 0.0f, 80.0f, 0.0f, 0.0f, 13);
                    RetryUseCaseKt.image(painter, null, modifierPadding, null, ContentScales.fit, 0.0f, null, composer, 24632, 104);
                    String title = BaseViewHolderItem.stringResource(R.string.end_session_title, composer);
                    TextStyleSpec style = ResourceDrawables.resolveStyle(AppTypography.headline(), composer);
                    Modifier modifierPadding2 = ComposeUtils.padEachWithDefaults(modifier2, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    long titleColor = UiTokens.titleColor;
                    TextComponents.text(title, modifierPadding2, 0L, null, titleColor, null, null, null, 0L, new TextAlignment(3),
                            0L, 0, false, 0, 0, style, composer, 0, 0, 130028);
                    // The message comes from the current EndSessionState, so a new state value
                    // recomposes this text.
                    String description = ((EndSessionState) state.getValue()).message;
                    TextStyleSpec textStyle = ResourceDrawables.resolveThemedStyle(AppTypography.body(), composer);
                    Modifier modifierAll = ComposeUtils.padAll(modifier2, 16.0f);
                    long bodyColor = UiTokens.bodyColor;
                    TextComponents.text(description, modifierAll, 0L, null, bodyColor, null, null, null, 0L, new TextAlignment(3),
                            0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130028);
                    // Closes the column node opened by startReusableNode.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                AccountActionsCompanion companion = AccountActionsFragment.Companion;
                scope.getClass();
                // The scope's bits are not checked against the composer here, so only bits 16 and
                // 1 decide: the body runs when bit 16 is clear or bit 1 is set.
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    AvatarSuccessBannerKt.AvatarSuccessBanner((AvatarBannerState) state.getValue(), composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                ColumnContentScope scope2 = (ColumnContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                SyntheticMarker marker = AggregatorGameModePickerDialog.factory;
                scope2.getClass();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(scope2) ? 4 : 2;
                }
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The message spans the full width, is centred in the column and gets 28 above
                    // and 24 below.
                    Modifier alignedModifier = scope2.align(SizeModifiers.fillMaxWidth(modifier, 1.0f), Alignments.centerHorizontally);
                    Modifier paddedModifier = ComposeUtils.padEachWithDefaults(alignedModifier, 0.0f, 28.0f, 0.0f, 24.0f, 5);
                    String systemErrorExpectedZeroBonus = ((ZeroBonusErrorState) state.getValue()).message;
                    MessageTextKt.messageText(paddedModifier, systemErrorExpectedZeroBonus, 0L, 0, 0L, composer3, 0, 28);
                }
                return Unit.INSTANCE;
            case 3:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                paddingValues2.getClass();
                if ((changed4 & 6) == 0) {
                    changed4 |= composer4.changed(paddingValues2) ? 4 : 2;
                }
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                } else {
                    OnboardingScreenUiState onboardingScreenUiState = (OnboardingScreenUiState) state.getValue();
                    // Content is emitted only when hideContent is false. Each branch opens its own
                    // replace group with a distinct key, so switching between them replaces the
                    // slot content rather than mismatching it.
                    if (!onboardingScreenUiState.hideContent) {
                        composer4.startReplaceGroup(-134935511);
                        // A new instance with caseIndex 4 shares this state and becomes the
                        // column's body; (changed4 & 14) forwards the padding's own change bits.
                        ScreenComponents.contentColumn(paddingValues2, RetryUseCaseKt.composableLambda(-2021727017, new ComposeScreenContent(state, 4), composer4), composer4, (changed4 & 14) | 48);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(-133180725);
                        composer4.end(false);
                    }
                    OnboardingScreenUiState onboardingScreenUiState2 = (OnboardingScreenUiState) state.getValue();
                    onboardingScreenUiState2.getClass();
                    // The overlay is drawn whether or not the content is hidden, over the same
                    // padded area.
                    BaseViewHolderItem.screenOverlay(ComposeUtils.withModifierPadding(modifier, paddingValues2), false, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                ColumnContentScope scope3 = (ColumnContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                scope3.getClass();
                if ((changed5 & 6) == 0) {
                    changed5 |= composer5.changed(scope3) ? 4 : 2;
                }
                if (!composer5.shouldExecute(changed5 & 1, (changed5 & 19) != 18)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Items are drawn in list order. Image items and text items each get their own
                    // replace group, and any other item type throws.
                    for (OnboardingItem onboardingInfo : (List<OnboardingItem>) ((OnboardingScreenUiState) state.getValue()).onboardingInfoList) {
                        if (onboardingInfo instanceof OnboardingImageItem) {
                            composer5.startReplaceGroup(-1827788718);
                            // The image request is built from the Context read out of the
                            // composition local.
                            Context context = (Context) composer5.consume(CompositionLocals.localSecondary);
                            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                            String baseUrl = AnimationSpec.baseUrl;
                            StringBuilder imageUrlBuilder = new StringBuilder(baseUrl);
                            OnboardingImageItem info = (OnboardingImageItem) onboardingInfo;
                            String directoryPath = info.imagePath;
                            // Relative paths are joined to the base URL, absolute ones are used as they are
                            if (directoryPath.length() == 0) {
                                // An empty path clears the builder, so the request data becomes
                                // the empty string.
                                imageUrlBuilder.setLength(0);
                            } else if (StringsKt.contains(directoryPath, AnimationSpec.baseUrl, false) || StringsKt.startsWith(directoryPath, "https://", false)) {
                                imageUrlBuilder.setLength(0);
                                imageUrlBuilder.append(directoryPath);
                            } else {
                                // Relative paths are joined with exactly one slash. A slash is
                                // added when the base lacks one, and leading slashes are stripped
                                // from the path, so a base ending in "/" with path "/img/a.png"
                                // gives the base followed by "img/a.png".
                                if (imageUrlBuilder.length() > 0 && !StringsKt.endsWith(imageUrlBuilder, "/", false)) {
                                    imageUrlBuilder.append('/');
                                }
                                imageUrlBuilder.append(StringsKt.trimStart(directoryPath, '/'));
                            }
                            requestBuilder.data = imageUrlBuilder.toString();
                            ExtraKey keyA = ImageExtras.defaultKey;
                            ExtrasBuilder configA = requestBuilder.extras();
                            ExtraKey key = ImageExtras.allowHardware;
                            // The allowHardware extra is set to false for this request.
                            configA.values.put(key, Boolean.FALSE);
                            // The image is centred, with a top padding of 16 and the item's own
                            // bottom padding.
                            AnimationSpec.asyncImage(requestBuilder.build(), scope3.align(ComposeUtils.padEachWithDefaults(modifier, 0.0f, 16.0f, 0.0f, info.bottomPadding, 5), Alignments.centerHorizontally), null, composer5, 2040);
                            composer5.end(false);
                        } else {
                            if (!(onboardingInfo instanceof OnboardingTextItem)) {
                                // The item is neither an image nor text, so no branch matches and
                                // an exception is thrown.
                                throw BundleHelper.noBranchMatched(-1827789921, composer5, false);
                            }
                            composer5.startReplaceGroup(-826216658);
                            OnboardingTextItem info2 = (OnboardingTextItem) onboardingInfo;
                            // Top and bottom padding come from the item; start and end stay at
                            // zero.
                            Modifier modifierPadding3 = ComposeUtils.padEachWithDefaults(modifier, 0.0f, info2.topPadding, 0.0f, info2.bottomPadding, 5);
                            boolean bulleted = info2.bulleted;
                            String value = info2.text;
                            AnnotatedText text;
                            // Bulleted text becomes an annotated string: a paragraph style with an
                            // IndentSpec covers the whole entry, and a bold span covers only the
                            // bullet.
                            if (bulleted) {
                                ParagraphStyleSpec textStyle2 = new ParagraphStyleSpec(0, 0, TextUnits.unspecified, new IndentSpec(1, SupportUtils.packInt(12)), null, null, 0, 0, null);
                                AnnotatedTextBuilder annotatedStringBuilder = new AnnotatedTextBuilder();
                                int length = annotatedStringBuilder.text.length();
                                // Each span starts at the current text length and is pushed on the
                                // style stack. Popping with the saved index later closes it at the
                                // text length at that moment.
                                StyleRange annotatedStyleSpan = new StyleRange(textStyle2, length, 0, 12);
                                annotatedStringBuilder.styleStack.add(annotatedStyleSpan);
                                annotatedStringBuilder.spanStyles.add(annotatedStyleSpan);
                                int size = annotatedStringBuilder.styleStack.size() - 1;
                                try {
                                    SpanStyleSpec spanStyle = new SpanStyleSpec(0L, 0L, FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                                    int length2 = annotatedStringBuilder.text.length();
                                    StyleRange annotatedStyleSpan2 = new StyleRange(spanStyle, length2, 0, 12);
                                    annotatedStringBuilder.styleStack.add(annotatedStyleSpan2);
                                    annotatedStringBuilder.spanStyles.add(annotatedStyleSpan2);
                                    int size2 = annotatedStringBuilder.styleStack.size() - 1;
                                    StringBuilder builder;
                                    try {
                                        // The bold span is popped right after the bullet, so the
                                        // two spaces and the text that follow are not bold.
                                        builder = annotatedStringBuilder.text.append("•");
                                    } finally {
                                        annotatedStringBuilder.pop(size2);
                                    }
                                    // Appended before the outer pop, so the paragraph style runs
                                    // to the end of the text. Text "Win" yields "•  Win" with only
                                    // index 0 bold.
                                    builder.append("  ").append(value);
                                } finally {
                                    annotatedStringBuilder.pop(size);
                                }
                                text = annotatedStringBuilder.build();
                            } else {
                                // Plain text carries no styles.
                                text = new AnnotatedText(value);
                            }
                            // Ordinal 0 uses a regular font size and line height built here, 1 the
                            // subtitle style and 2 the caption style; any other ordinal throws.
                            int ordinal = info2.textType.ordinal();
                            TextStyleSpec textStyle;
                            if (ordinal == 0) {
                                composer5.startReplaceGroup(-1827750300);
                                ((AppTypography) composer5.consume(TypographyLocals.localTypography)).getClass();
                                FontFamilyRef fontFamily = TypographyLocals.defaultFontFamily;
                                long fontSize = UiTokens.regularFontSize;
                                long lineHeight = UiTokens.regularLineHeight;
                                textStyle = ResourceDrawables.resolveStyle(new TextStyleSpec(0L, fontSize, null, fontFamily, 0L, 0, lineHeight, 16646109), composer5);
                                composer5.end(false);
                            } else if (ordinal == 1) {
                                composer5.startReplaceGroup(-1827746844);
                                ((AppTypography) composer5.consume(TypographyLocals.localTypography)).getClass();
                                textStyle = ResourceDrawables.resolveStyle(AppTypography.subtitle(), composer5);
                                composer5.end(false);
                            } else {
                                if (ordinal != 2) {
                                    throw BundleHelper.noBranchMatched(-1827753761, composer5, false);
                                }
                                composer5.startReplaceGroup(-1827742910);
                                ((AppTypography) composer5.consume(TypographyLocals.localTypography)).getClass();
                                textStyle = ResourceDrawables.resolveThemedStyle(AppTypography.caption(), composer5);
                                composer5.end(false);
                            }
                            // Draws the annotated text with the chosen style and the item's
                            // padding; the end call after it closes the text item's replace group.
                            TextComponents.annotatedText(text, modifierPadding3, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer5, 0, 262140);
                            composer5.end(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ColumnContentScope scope4 = (ColumnContentScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                SlotsFragmentCompanion companion2 = BonusAccountItemsFragment.Companion;
                scope4.getClass();
                if (!composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Case 5 renders the bonus account content from its own state type.
                    ComposeHelpers.bonusAccountContent((BonusAccountUiState) state.getValue(), composer6, 0);
                }
                return Unit.INSTANCE;
            default:
                ColumnContentScope scope5 = (ColumnContentScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                DemoDisableDialogCompanion companion3 = DocumentChoiceFragment.DEFAULT_SCREEN_TYPE;
                scope5.getClass();
                if (!composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    // The default case passes only the title of its state on to the content.
                    ScreenComponents.demoDisableContent(((UiState4) state.getValue()).title, composer7, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
