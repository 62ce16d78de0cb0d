/*
 * Composable content for a box-with-constraints scope that chooses a text size and then draws the
 * text with TextComponents.BasicText. combine merges the ambient LocalTextStyle with a copy of the
 * base style. It then caches a StyledItemMapper, built from the constraints, text, style and
 * environment, as the test function for FontSizeSearch.findFittingSize. The size comes from the
 * suggested sizes when any remain after filtering; otherwise it comes from a pixel progression
 * between the minimum and maximum sizes, stepped by the granularity. Each intermediate value sits
 * in its own remembered slot, keyed on the inputs it reads, so the slots must be read in the same
 * order on every pass; a zero result logs a warning, and the size is scaled unless
 * $useOriginalSize is set.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class AutoSizeTextLayout implements TriFunction {
    public final long $color;
    /**
     * The text that is shown; it is handed both to StyledItemMapper and to BasicText.
     */
    public final EditableText $fontFamily;
    public final FontWeightSpec $fontWeight;
    public final Map $inlineContent;
    public final TextStyle $internalTextStyle;
    public final int $maxLines;
    public final long $maxTextSize;
    public final int $minLines;
    public final long $minTextSize;
    public final Function1 $onTextLayout;
    public final long $stepGranularity;
    /**
     * When true, the found size is not multiplied by the scale factor, and the second size value
     * comes from the merged style's paragraphStyle.background.
     */
    public final boolean $useOriginalSize;
    public final float $scaleFactor;
    public final long $lineHeight;
    public final boolean $softWrap;
    public final int $textAlign;
    /**
     * Decides whether $textStyle is used exactly as given (VALID) or is first filtered down to sp
     * units and sorted.
     */
    public final ValidationState.AutoSize $textFields;
    /**
     * The suggested sizes, read as TextUnit values; the list is also a remember key.
     */
    public final List $textStyle;

    /**
     * Arguments arrive in a different order than the fields: j is the color, j2 the line height, f
     * the scale factor, editableText goes to $fontFamily, z is $useOriginalSize, z2 is soft wrap,
     * list holds the suggested sizes, autoSize is the validation state, i2 and i3 are max and min
     * lines, and j3, j4 and j5 are the min size, max size and step.
     */
    public AutoSizeTextLayout(long j, TextStyle textStyle, long j2, FontWeightSpec fontWeightSpec, float f,
                           EditableText editableText, boolean z, int i, boolean z2, List list, ValidationState.AutoSize autoSize, int i2, int i3,
                           Map map, Function1 function1, long j3, long j4, long j5) {
        this.$textFields = autoSize;
        this.$color = j;
        this.$internalTextStyle = textStyle;
        this.$lineHeight = j2;
        this.$fontWeight = fontWeightSpec;
        this.$fontFamily = editableText;
        this.$scaleFactor = f;
        this.$useOriginalSize = z;
        this.$textAlign = i;
        this.$softWrap = z2;
        this.$textStyle = list;
        this.$inlineContent = map;
        this.$onTextLayout = function1;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$minTextSize = j3;
        this.$maxTextSize = j4;
        this.$stepGranularity = j5;
    }

    /**
     * Called with the constraint scope, the Composer and the changed-bit mask, in that order; it
     * returns Unit after drawing or skipping.
     */
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        int i;
        TextUnit autoSizeTextType;
        TextStyle finalTextStyle;
        long autoEffectiveSize;
        long packedValue;
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the caller left the scope's change bits unset, the composer compares the scope
        // itself and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            i = intValue | (composer.changed(boxWithConstraintsScopeImpl) ? 4 : 2);
        } else {
            i = intValue;
        }
        // The body runs only when the composer asks for it; otherwise the group is skipped and its
        // earlier output stays.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            TextStyle layoutSpec2 = (TextStyle) composer.consume(TextComponents.LocalTextStyle);

            // 16 marks an unspecified color; the base style's color is used then
            long longValue = this.$color;

            TextStyle baseTextStyle = this.$internalTextStyle;
            long baseColor = longValue != 16L ? longValue : baseTextStyle.getColor();

            FontFamily fontFamily = baseTextStyle.spanStyle.fontFamily;
            FontWeight fontWeight = baseTextStyle.spanStyle.fontWeight;
            FontSource fontStyle = baseTextStyle.spanStyle.fontSource;

            // A value without unit type falls back to the base style's letter spacing
            long lineHeightValue = this.$lineHeight;
            long fontSize = (lineHeightValue & 0xFF00000000L) != 0L ? lineHeightValue : baseTextStyle.spanStyle.letterSpacing;
            TextDecorationSpec textDecoration = baseTextStyle.spanStyle.textDecoration;

            FontWeightSpec requestedFontWeight = this.$fontWeight;

            // Maps the requested constant groups to an alignment code
            int determinedFontWeight;
            // Example: BOLD gives 3 and THIN gives 6, while a weight outside all nine listed
            // constants gives 0.
            if (requestedFontWeight.equals(FontWeightConstants.REGULAR) ||
                    requestedFontWeight.equals(FontWeightConstants.LIGHT) ||
                    requestedFontWeight.equals(FontWeightConstants.MEDIUM)) {
                determinedFontWeight = 5;
            } else if (requestedFontWeight.equals(FontWeightConstants.SEMIBOLD) ||
                    requestedFontWeight.equals(FontWeightConstants.BOLD) ||
                    requestedFontWeight.equals(FontWeightConstants.EXTRABOLD)) {
                determinedFontWeight = 3;
            } else if (requestedFontWeight.equals(FontWeightConstants.THIN) ||
                    requestedFontWeight.equals(FontWeightConstants.BLACK) ||
                    requestedFontWeight.equals(FontWeightConstants.HEAVY)) {
                determinedFontWeight = 6;
            } else {
                determinedFontWeight = 0;
            }

            // The copy carries the color, font weight, family, source, the size value picked
            // above, the decoration and the code, and LocalTextStyle is merged with that copy.
            TextStyle combinedTextStyle = layoutSpec2.merge(TextStyle.copy(
                    baseTextStyle,
                    baseColor,
                    0L,
                    fontWeight,
                    fontFamily,
                    fontStyle,
                    fontSize,
                    textDecoration,
                    determinedFontWeight,
                    0,
                    0L,
                    null,
                    null,
                    16740178));

            // These environment values are read here because each is also a key for the cached
            // mapper below.
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Key3.LocalLayoutDirection);
            Density density = (Density) composer.consume(Key3.LocalDensity);
            FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer.consume(Key3.LocalFontFamilyResolver);
            TextLayoutCache textLayoutCache2 = TextLayoutCacheProvider.rememberLayoutCache(composer);

            // Only finite factors of at least 1 are used; otherwise 1
            Float scaleFactor = Math.abs(this.$scaleFactor) <= Float.MAX_VALUE && this.$scaleFactor >= 1.0f
                    ? Float.valueOf(this.$scaleFactor)
                    : null;
            // Example: 1.5 stays 1.5, while 0.5, a negative value, infinity or NaN give 1; NaN
            // fails the comparison.
            float validScaleFactor = scaleFactor != null ? scaleFactor.floatValue() : 1.0f;

            // Bit 4 within the 14 mask was set at the top when the scope changed.
            boolean compositionChanged = (i & 14) == 4;
            boolean textFieldsChanged = compositionChanged | composer.changed(this.$fontFamily);
            boolean styleChanged = textFieldsChanged | composer.changed(combinedTextStyle);
            boolean scaleFactorChanged = styleChanged | composer.changed(this.$useOriginalSize) | composer.changed(validScaleFactor);
            // A change in any key rebuilds the mapper: the scope, text, style, $useOriginalSize
            // flag, scale, alignment, layout direction, soft wrap, density, font resolver or
            // layout cache.
            boolean softWrapChanged = scaleFactorChanged | composer.changed(this.$textAlign) | composer.changed(layoutDirection.ordinal()) | composer.changed(this.$softWrap) | composer.changed(density) | composer.changedInstance(fontFamilyResolver) | composer.changed(textLayoutCache2);

            Object rememberedValue3 = composer.rememberedValue();
            // EMPTY means the slot has never been written, so the first pass always builds the
            // mapper.
            if (softWrapChanged || rememberedValue3 == SharedExecutorHolder.EMPTY) {
                finalTextStyle = combinedTextStyle;
                rememberedValue3 = new StyledItemMapper(boxWithConstraintsScopeImpl, this.$fontFamily, finalTextStyle, this.$useOriginalSize, validScaleFactor, this.$textAlign, layoutDirection, this.$softWrap, density, fontFamilyResolver, textLayoutCache2);
                composer.updateRememberedValue(rememberedValue3);
            } else {
                finalTextStyle = combinedTextStyle;
            }
            // The cached test function is handed to both size searches below.
            Function1 function12 = (Function1) rememberedValue3;

            // Unless already valid, only the specified sizes are kept, sorted
            boolean suggestedChanged = composer.changed(this.$textStyle);
            boolean validationChanged = suggestedChanged | composer.changed(this.$textFields.ordinal());
            Object rememberedValue4 = composer.rememberedValue();
            if (validationChanged || rememberedValue4 == SharedExecutorHolder.EMPTY) {
                List suggestedSizes = this.$textStyle;
                // Under VALID the list is kept exactly as given, even when it is empty.
                if (this.$textFields != ValidationState.AutoSize.VALID) {
                    List validSizes = suggestedSizes.isEmpty() ? null : suggestedSizes;
                    if (validSizes != null) {
                        ArrayList spSizes = new ArrayList(validSizes.size());
                        int size = validSizes.size();
                        for (int j = 0; j < size; j++) {
                            Object obj6 = validSizes.get(j);
                            if (TextUnit.isSp(((TextUnit) obj6).packedValue)) {
                                spSizes.add(obj6);
                            }
                        }
                        // Example: [12.sp, a non-sp size, 10.sp] keeps 12.sp and 10.sp and sorts
                        // them with IndexedComparator(7); a list with no sp entries, or an empty
                        // list, becomes null.
                        List finalSpSizes = spSizes.isEmpty() ? null : spSizes;
                        suggestedSizes = finalSpSizes != null ? CollectionsKt.sortedWith(finalSpSizes, new IndexedComparator(7)) : null;
                    } else {
                        suggestedSizes = null;
                    }
                }
                // A null result is stored too, so the filtering is not repeated until the list or
                // the state changes.
                composer.updateRememberedValue(suggestedSizes);
                rememberedValue4 = suggestedSizes;
            }
            List list2 = (List) rememberedValue4;
            // Text size calculation
            if (list2 == null) {
                // Two distinct group keys keep each branch's slots apart, so switching between
                // null and non-null suggestions does not mix their remembered values.
                composer.startReplaceableGroup(-709913060);
                composer.endReplaceableGroup(false);
                autoSizeTextType = null;
            } else {
                composer.startReplaceableGroup(-709913059);
                boolean listChanged = composer.changed(list2) | composer.changed(function12);
                Object listRemembered = composer.rememberedValue();
                if (listChanged || listRemembered == SharedExecutorHolder.EMPTY) {
                    // The suggestions are searched as a sequence, with ListIndexLambda(0, list2)
                    // reading entries by index and the cached mapper as the test; the result stays
                    // cached until the list or the mapper changes.
                    long packedValue2 = ((TextUnit) FontSizeSearch.findFittingSize(CollectionUtils.asSequence(list2), new ListIndexLambda(0, list2), function12)).packedValue;
                    TextUnit textUnit = new TextUnit(packedValue2);
                    composer.updateRememberedValue(textUnit);
                    listRemembered = textUnit;
                }
                long packedValue3 = ((TextUnit) listRemembered).packedValue;
                composer.endReplaceableGroup(false);
                autoSizeTextType = new TextUnit(packedValue3);
            }

            if (autoSizeTextType == null) {
                // Without suggested sizes, the pixel range between min and max size is searched
                composer.startReplaceableGroup(-709652163);
                // The constraint's max height and max width are packed into one long.
                long packedSize = CoroutineLauncher2.packSize(boxWithConstraintsScopeImpl.getMaxHeight(), boxWithConstraintsScopeImpl.getMaxWidth());
                boolean densityChanged = composer.changed(density);
                long maxSpSize = this.$maxTextSize;
                boolean sizeChanged = densityChanged | composer.changed(maxSpSize) | composer.changed(packedSize);
                Object sizeRemembered = composer.rememberedValue();
                if (sizeChanged || sizeRemembered == SharedExecutorHolder.EMPTY) {
                    // 9205357640488583168L marks an unspecified size
                    if (packedSize != 9205357640488583168L) {
                        long widthPx = (long) density.roundToPx(PackedSize.unpackWidth(packedSize));
                        long heightPx = (long) density.roundToPx(PackedSize.unpackHeight(packedSize));
                        // Width goes into the high 32 bits and height into the low 32 bits; an
                        // unspecified size becomes 0.
                        packedSize = (widthPx << 32) | (heightPx & 0xFFFFFFFFL);
                    } else {
                        packedSize = 0L;
                    }
                    int maxSize = (int) packedSize;
                    // The bound is the smaller of the two halves: 300 by 120 px gives 120, and an
                    // unspecified size gives 0.
                    int maxSize3 = Math.min((int) (packedSize >> 32), maxSize);
                    TextUnit unit = new TextUnit(maxSpSize);
                    if (!TextUnit.isSp(maxSpSize)) {
                        unit = null;
                    }
                    // An sp max size is converted to px (0 if it has no unit type) and clamped
                    // into 0..bound, so with a bound of 120, 200 px gives 120 and 80 px gives 80.
                    // A max size that is not sp leaves the bound unchanged.
                    if (unit != null) {
                        long maxPxSize = unit.packedValue;
                        int maxPx = (maxPxSize & 0xFF00000000L) == 0L ? 0 : density.roundToPx(maxPxSize);
                        IntRange range = new IntRange(0, maxSize3, 1);
                        maxSize3 = TextRangeUtils.coerceIn(maxPx, range);
                    }
                    sizeRemembered = Integer.valueOf(maxSize3);
                    composer.updateRememberedValue(sizeRemembered);
                }
                int maxSize3 = ((Number) sizeRemembered).intValue();

                boolean minSizeChanged = composer.changed(density);
                long minSpSize = this.$minTextSize;
                boolean minChanged = minSizeChanged | composer.changed(minSpSize) | composer.changed(maxSize3);
                Object minRemembered = composer.rememberedValue();
                if (minChanged || minRemembered == SharedExecutorHolder.EMPTY) {
                    TextUnit unit = new TextUnit(minSpSize);
                    if (!TextUnit.isSp(minSpSize)) {
                        unit = null;
                    }
                    int maxSize4 = 0;
                    int minSize2 = 0;
                    // A min size that is not sp gives 0. Otherwise toPx is truncated toward zero
                    // (30.7 px becomes 30) and then clamped into 0..max.
                    if (unit != null) {
                        long minPxSize = unit.packedValue;
                        if ((minPxSize & 0xFF00000000L) == 0L) {
                            minSize2 = 0;
                        } else {
                            minSize2 = (int) density.toPx(minPxSize);
                        }
                        IntRange range = new IntRange(0, maxSize3, 1);
                        maxSize4 = TextRangeUtils.coerceIn(minSize2, range);
                    }
                    minRemembered = Integer.valueOf(maxSize4);
                    composer.updateRememberedValue(minRemembered);
                }
                int minSizePx = ((Number) minRemembered).intValue();

                long granSpSize = this.$stepGranularity;
                // The four inputs are wrapped in one list, so a single changed check covers them
                // all.
                Object[] keys = new Object[4];
                keys[0] = density;
                keys[1] = minSizePx;
                keys[2] = maxSize3;
                keys[3] = new TextUnit(granSpSize);
                boolean gransGranChanged = composer.changed(CollectionsKt.listOf(keys));
                Object granRemembered = composer.rememberedValue();
                if (gransGranChanged || granRemembered == SharedExecutorHolder.EMPTY) {
                    TextUnit unit = new TextUnit(granSpSize);
                    int minSize3 = 0;
                    int minGranPx = 0;
                    // A step that is not sp falls back to 1 px.
                    if (!TextUnit.isSp(granSpSize)) {
                        minSize3 = 1;
                        unit = null;
                    }
                    if (unit != null) {
                        long granPxSize = unit.packedValue;
                        if ((granPxSize & 0xFF00000000L) != 0L) {
                            minGranPx = (int) density.toPx(granPxSize);
                        }
                        int availableRange = Math.max(1, maxSize3 - minSizePx);
                        // The step is kept between 1 and the width of the range (1 when min equals
                        // max). With min 10 and max 120, a 4 px step stays 4 and 0 becomes 1.
                        minSize3 = TextRangeUtils.coerceIn(minGranPx, 1, availableRange);
                    }
                    granRemembered = Integer.valueOf(minSize3);
                    composer.updateRememberedValue(granRemembered);
                }
                int granPx = ((Number) granRemembered).intValue();

                boolean closedRangeChanged = composer.changed(minSizePx) | composer.changed(maxSize3) | composer.changed(granPx);
                Object closedRangeRemembered = composer.rememberedValue();
                if (closedRangeChanged || closedRangeRemembered == SharedExecutorHolder.EMPTY) {
                    // TextRangeUtils.step builds a progression from min to max with step granPx;
                    // it is cached under those three values.
                    IntRange range = new IntRange(minSizePx, maxSize3, 1);
                    Object leastOrNull = TextRangeUtils.step(granPx, range);
                    composer.updateRememberedValue(leastOrNull);
                    closedRangeRemembered = leastOrNull;
                }
                IntProgression closedRangeValue = (IntProgression) closedRangeRemembered;

                boolean fittingSizeChanged = composer.changed(closedRangeValue) | composer.changed(function12);
                Object fittingSizeRemembered = composer.rememberedValue();
                if (fittingSizeChanged || fittingSizeRemembered == SharedExecutorHolder.EMPTY) {
                    DensityLambda densityLambda = new DensityLambda(density, 0);
                    // The pixel progression is searched with DensityLambda(density, 0) and the
                    // cached mapper; the result stays cached until the progression or the mapper
                    // changes.
                    TextUnit spSizeAtFunction1 = (TextUnit) FontSizeSearch.findFittingSize(closedRangeValue, densityLambda, function12);
                    fittingSizeRemembered = new TextUnit(spSizeAtFunction1.packedValue);
                    composer.updateRememberedValue(fittingSizeRemembered);
                }
                autoEffectiveSize = ((TextUnit) fittingSizeRemembered).packedValue;
                composer.endReplaceableGroup(false);
            } else {
                // The suggestions already produced a size, so this branch reads nothing more and
                // uses that size directly.
                composer.startReplaceableGroup(-1824025365);
                composer.endReplaceableGroup(false);
                autoEffectiveSize = autoSizeTextType.packedValue;
            }

            // A result equal to packInt(0) only logs a warning; the zero size is still applied
            // below.
            if (TextUnit.equalsRaw(autoEffectiveSize, SupportUtils.packInt(0))) {
                Log.w("AutoSizeText", "The text cannot be displayed. Please consider the following options:\n  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n  2. Decreasing the 'stepGranularityTextSize' value.\n  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\".");
            }

            if (this.$useOriginalSize) {
                // With $useOriginalSize set, this value is taken from the merged style rather than
                // computed by scaling.
                packedValue = finalTextStyle.paragraphStyle.background;
            } else {
                // checkSpecified runs before the numeric value is read.
                SupportUtils.checkSpecified(autoEffectiveSize);
                float value = TextUnit.getValue(autoEffectiveSize) * validScaleFactor;
                // 1095216660480L equals 0xFF00000000L, the unit-type bits, so the scaled value
                // keeps its unit; for example, 12.sp at factor 1.5 becomes 18 in the same unit.
                packedValue = SupportUtils.packFloatPair(value, 1095216660480L & autoEffectiveSize);
            }

            // The found size and the second size value go into a copy of the merged style.
            // BasicText then draws the text with that style together with the line limits, soft
            // wrap, alignment, inline content and layout callback.
            TextStyle calculatedTextStyle = TextStyle.copy(finalTextStyle, 0L, autoEffectiveSize, null, null, null, 0L, null, 0, 0, packedValue, null, null, 16646141);
            TextComponents.BasicText(this.$fontFamily, null, 0L, 0L, 0L, 0L, this.$maxLines, this.$softWrap, this.$textAlign, this.$minLines, this.$inlineContent, this.$onTextLayout, calculatedTextStyle, composer, 0, 4094);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
