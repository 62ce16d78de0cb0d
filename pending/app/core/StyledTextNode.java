/*
 * Limits a child's height to a range of text lines. On attach it resolves the text style against
 * the layout direction and font resolver; on measure it derives line heights from sample text and
 * clamps the child's height constraints to minLines and maxLines. Cached heights are recomputed
 * lazily whenever needsMeasure is set, which onAttach, onStyleChanged, onInvalidate and release
 * all do. getResolvedStyle throws while detached, because onDetach clears the style.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public final class StyledTextNode extends ModifierNode implements ModifierNodeAttachments, MeasuringNode, Releasable {
    public TextStyleSpec baseStyle;
    public TextStyleSpec resolvedStyle;
    public FontState textLayout;

    public int minHeightPx;
    public int maxHeightPx;
    public boolean needsMeasure;
    public int maxLines;
    public int minLines;


    @Override
    public final boolean isOpaque() { return false; }


    @Override
    public final void onAttach() {
        // Reads the font resolver stored under Key3.fontResolver for this node; requireLayoutNode
        // below also needs the node to be attached.
        FontResolver styleHolder = (FontResolver) CoroutineUtils.readLocal(this, Key3.fontResolver);

        resolvedStyle = StyleResolver.resolveDefaults(baseStyle, NodeUtils.requireLayoutNode(this).layoutDirection);

        FontSource fontSource = getResolvedStyle().spanStyle.fontFamily;
        // Style parts left null fall back to defaults before the font is resolved.
        TextWeight fontWeight = getResolvedStyle().spanStyle.fontWeight != null ?
                getResolvedStyle().spanStyle.fontWeight : TextWeight.defaultWeight;

        int fontStyle = getResolvedStyle().spanStyle.fontStyle != null
                ? getResolvedStyle().spanStyle.fontStyle.value : 0;

        int fontSynthesis = getResolvedStyle().spanStyle.fontSynthesis != null
                ? getResolvedStyle().spanStyle.fontSynthesis.value : 65535;

        textLayout = ((ScreenArgs) styleHolder).resolve(fontSource, fontWeight, fontStyle, fontSynthesis);

        NodeObserver.observeReads(this, new TextNodeLambda(this, 0));

        needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        resolvedStyle = null;
        textLayout = null;
        needsMeasure = false;
    }

    @Override
    public final void onStyleChanged() {
        resolvedStyle = StyleResolver.resolveDefaults(baseStyle, NodeUtils.requireLayoutNode(this).layoutDirection);
        needsMeasure = true;
        PaintFactory.invalidateMeasurement(this);
    }

    public final TextStyleSpec getResolvedStyle() {
        TextStyleSpec style = resolvedStyle;
        if (style == null) {
            throw StateErrors.illegalState("Resolved style is not set.");
        }
        return style;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        if (needsMeasure) {
            TextStyleSpec style = getResolvedStyle();
            FontResolver styleHolder = (FontResolver) CoroutineUtils.readLocal(this, Key3.fontResolver);
            int singleLineHeight = (int) (TextMeasureUtils.measureSize(style, measureScope, styleHolder, TextMeasureUtils.sampleText, 1) & 4294967295L);
            int doubleLineHeight = (int) (TextMeasureUtils.measureSize(style, measureScope, styleHolder, TextMeasureUtils.sampleText + "\n" + TextMeasureUtils.sampleText, 2) & 4294967295L);

            // Heights come from the low 32 bits of each packed size; subtracting the one-line
            // height from the two-line height gives the height each extra line adds.
            int lineHeight = doubleLineHeight - singleLineHeight;

            // -1 means no line-based bound, so the incoming constraint is kept. Example: single
            // 20, double 44 gives lineHeight 24, so minLines 3 yields 20 + 2 * 24 = 68 px.
            minHeightPx = minLines == 1 ? -1 : singleLineHeight + (minLines - 1) * lineHeight;
            maxHeightPx = maxLines == Integer.MAX_VALUE ? -1 : singleLineHeight + (maxLines - 1) * lineHeight;

            needsMeasure = false;
        }

        // Line-based heights are clamped into the parent's range, so they can narrow the incoming
        // constraints but never break them.
        int minHeight = minHeightPx != -1 ? TextRangeUtils.coerceIn(minHeightPx, ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)) : ConstraintsUtils.minHeight(constraints);
        int maxHeight = maxHeightPx != -1 ? TextRangeUtils.coerceIn(maxHeightPx, ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)) : ConstraintsUtils.maxHeight(constraints);

        constraints = ConstraintsUtils.copy(constraints, 0, 0, minHeight, maxHeight, 3);

        // The child is measured with the adjusted height range, and the node takes its size
        // unchanged.
        Placeable placeable = measurable.measure(constraints);

        return MeasuringScope.layout(measureScope, placeable.getWidth(), placeable.getHeight(), new PlacementLambda(placeable, 5));
    }

    @Override
    public final void onInvalidate() {
        needsMeasure = true;
        PaintFactory.invalidateMeasurement(this);
    }

    @Override
    public final void release() {
        // Observation restarts only when onAttach has set textLayout and onDetach has not yet
        // cleared it.
        if(textLayout != null) {
            NodeObserver.observeReads(this, new TextNodeLambda(this, 1));
        }

        needsMeasure = true;
        PaintFactory.invalidateMeasurement(this);
    }
}
