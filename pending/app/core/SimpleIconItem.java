/*
 * Immutable list item holding an icon resource, two tints, a title resource and a subtitle string.
 * Equality covers all five fields, so a diff can compare items by content.
 */
package app.core;

public final class SimpleIconItem implements DiffItemCallback {
    public final int iconBackgroundTint;
    public final int iconRes;
    public final int iconTint;
    public final String subtitle;
    public final int title;

    public SimpleIconItem(int iconRes, int iconTint, int iconBackgroundTint, int title, String subtitle) {
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.iconBackgroundTint = iconBackgroundTint;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleIconItem)) {
            return false;
        }
        SimpleIconItem simpleIconItem = (SimpleIconItem) obj;
        // The int fields are compared first; subtitle is dereferenced, so it must not be null.
        return this.iconRes == simpleIconItem.iconRes && this.iconTint == simpleIconItem.iconTint && this.iconBackgroundTint == simpleIconItem.iconBackgroundTint && this.title == simpleIconItem.title && this.subtitle.equals(simpleIconItem.subtitle);
    }

    @Override
    public final int hashCode() {
        // Chains HashCombiner over iconRes, iconTint, iconBackgroundTint and title in that order,
        // then adds subtitle's hash. Items that are equal therefore hash equally.
        int combined = HashCombiner.combine(this.iconTint, Integer.hashCode(this.iconRes) * 31, 31);
        return this.subtitle.hashCode() + HashCombiner.combine(this.title, HashCombiner.combine(this.iconBackgroundTint, combined, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text Simple(iconRes=…, iconTint=…, iconBackgroundTint=…, title=…,
        // subtitle=…).
        StringBuilder builder = StringBuilders.startBuilder(this.iconRes, this.iconTint, "Simple(iconRes=", ", iconTint=", ", iconBackgroundTint=");
        HashCombiner.appendFields(builder, this.iconBackgroundTint, ", title=", this.title, ", subtitle=");
        return ResourceKeyMapper.finishBuilder(builder, this.subtitle, ")");
    }
}
