/*
 * Keeps the inputs for laying out editable text and caches one FeatureFlagUseCase built from them
 * for the latest LayoutKey. Line limits and overflow are fixed at construction: unlimited max
 * lines, one min line and overflow 1.
 */
package app.core;

import java.util.List;

public final class TextLayoutHolder {
    public final EditableText context;
    public final TextStyleSpec textStyle;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final androidx.compose.ui.unit.Density density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders;
    public LayoutKey cachedKey;
    public FeatureFlagUseCase cached;

    public TextLayoutHolder(EditableText editableText, TextStyleSpec style, boolean softWrap, androidx.compose.ui.unit.Density densityHolder, FontResolver fontResolver, List list) {
        this.context = editableText;
        this.textStyle = style;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = densityHolder;
        this.fontFamilyResolver = fontResolver;
        this.placeholders = list;
    }

    public final void updateLayout(LayoutKey key) {
        FeatureFlagUseCase featureFlagUseCase = this.cached;
        if (featureFlagUseCase != null) {
            // A rebuild happens when the key differs by reference, not by equals, or when the
            // cached result is stale; otherwise the cached result stays.
            if (key != this.cachedKey || featureFlagUseCase.isStale()) {
                this.cachedKey = key;
                // TextStyles.merge combines the base style with the key, and the new key is
                // recorded together with the result.
                featureFlagUseCase = new FeatureFlagUseCase(this.context, TextStyles.merge(this.textStyle, key), this.placeholders, this.density, this.fontFamilyResolver);
                this.cached = featureFlagUseCase;
            }
        } else {
            // The first call always builds, because nothing is cached yet.
            this.cachedKey = key;
            featureFlagUseCase = new FeatureFlagUseCase(this.context, TextStyles.merge(this.textStyle, key), this.placeholders, this.density, this.fontFamilyResolver);
            this.cached = featureFlagUseCase;
        }
    }
}
