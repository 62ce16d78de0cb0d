package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Given a candidate font size as a PackedTextUnit, builds a copy of the base style with that font
 * size and lays out the text with it through TextLayoutCache. It returns the layout result, so a
 * caller can try several sizes against the same text and settings.
 */
public final class StyledItemMapper implements Function1 {

    public final ConstraintsScope scope;

    public final EditableText text;

    public final TextStyleModel style;

    public final boolean keepStyleLineHeight;

    public final float lineHeightScale;

    public final int maxLines;

    public final InlineBlockResolver inlineBlockResolver;

    public final boolean softWrap;

    public final androidx.compose.ui.unit.Density scopeHolder;

    public final FontResolver fontResolver;

    public final TextLayoutCache layoutCache;

    public StyledItemMapper(ConstraintsScope constraintsScope,
                            EditableText editableText, TextStyleModel textStyle,
                            boolean keepStyleLineHeight, float lineHeightScale,
                            int maxLines, InlineBlockResolver inlineBlockResolver,
                            boolean softWrap, androidx.compose.ui.unit.Density coroutineScopeHolder2,
                            FontResolver options, TextLayoutCache textLayoutCache) {
        this.scope = constraintsScope;
        this.text = editableText;
        this.style = textStyle;
        this.keepStyleLineHeight = keepStyleLineHeight;
        this.lineHeightScale = lineHeightScale;
        this.maxLines = maxLines;
        this.inlineBlockResolver = inlineBlockResolver;
        this.softWrap = softWrap;
        this.scopeHolder = coroutineScopeHolder2;
        this.fontResolver = options;
        this.layoutCache = textLayoutCache;
    }

    @Override
    public final Object invoke(Object obj) {
        long fontSize = ((PackedTextUnit) obj).packedValue;
        TextStyleModel baseStyle = this.style;

        long resolved;
        if (this.keepStyleLineHeight) {
            // Keeps the paragraph's own line height no matter which font size is tried.
            resolved = baseStyle.paragraphStyle.lineHeight;
        } else {
            // Line height follows the candidate font size.
            SupportUtils.checkSpecified(fontSize);
            // Scales the numeric font size by lineHeightScale and keeps the unit bits masked from
            // fontSize. For example, a font size of 16 with scale 1.5 gives a line height of 24 in
            // the same unit.
            resolved = SupportUtils.packFloatPair(PackedTextUnit.getValue(fontSize) * this.lineHeightScale, fontSize & 0xFF00000000L);
        }

        // The copy carries the candidate fontSize and the resolved line height; baseStyle itself
        // is not changed.
        TextStyleModel adapted = TextStyleModel.copy(baseStyle, 0L, fontSize, null,
                null, null, 0L, null, 0, 0, resolved, null, null, 16646141);

        // Constraints are read from the scope on every call, so each size is laid out against the
        // constraints current at that time.
        long packedValue = this.scope.constraints;
        return TextLayoutCache.layout(this.layoutCache, this.text, adapted, 1, this.softWrap,
                this.maxLines, packedValue, this.inlineBlockResolver, this.scopeHolder, this.fontResolver, 1056).result();
    }
}
