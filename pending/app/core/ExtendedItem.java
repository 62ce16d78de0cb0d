/*
 * Immutable list-item model holding an id, an icon resource, two colour longs, three strings, a
 * cancel-visibility flag and a position. equals, hashCode and toString each cover every field, so
 * two items are interchangeable only if all nine values agree.
 */
package app.core;

public final class ExtendedItem implements ItemBase {
    public final long itemId;
    public final int iconRes;
    public final long iconTint;
    public final long iconBackgroundTint;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean isCancelVisible;
    public final ItemPosition position;

    public ExtendedItem(long itemId, int iconRes, long iconTint, long iconBackgroundTint, String title, String subtitle, String caption, boolean isCancelVisible, ItemPosition position) {
        this.itemId = itemId;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.iconBackgroundTint = iconBackgroundTint;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.isCancelVisible = isCancelVisible;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedItem)) {
            return false;
        }
        ExtendedItem extendedItem = (ExtendedItem) obj;
        // Colours are compared through BetConfig.matches instead of plain ==; title, subtitle and
        // caption must be non-null, or this throws NullPointerException.
        return this.itemId == extendedItem.itemId && this.iconRes == extendedItem.iconRes && BetConfig.matches(this.iconTint, extendedItem.iconTint) && BetConfig.matches(this.iconBackgroundTint, extendedItem.iconBackgroundTint) && this.title.equals(extendedItem.title) && this.subtitle.equals(extendedItem.subtitle) && this.caption.equals(extendedItem.caption) && this.isCancelVisible == extendedItem.isCancelVisible && this.position == extendedItem.position;
    }

    @Override
    public final int hashCode() {
        // The hash is built left to right with multiplier 31 in field order: id, icon, tint,
        // background tint, title, subtitle, caption, flag, with the position hash added last.
        int iHashCode = Long.hashCode(this.itemId) * 31;
        int combined = HashCombiner.combine(this.iconRes, iHashCode, 31);
        int hashSeed = BetConfig.hashSeed;
        DefaultArgsMarker2 defaultArgsMarker2 = DefaultArgsHolder.instance;
        return this.position.hashCode() + Strings2.combineBoolean(Strings.combineString(Strings.combineString(Strings.combineString(BundleHelper.combineLong(BundleHelper.combineLong(combined, 31, this.iconTint), 31, this.iconBackgroundTint), 31, this.title), 31, this.subtitle), 31, this.caption), 31, this.isCancelVisible);
    }

    @Override
    public final String toString() {
        // Both colours are printed through BetConfig.describe instead of as raw long values.
        String tintText = BetConfig.describe(this.iconTint);
        String backgroundTintText = BetConfig.describe(this.iconBackgroundTint);
        StringBuilder builder = Strings2.newBuilder(this.iconRes, this.itemId, "Extended(itemId=", ", iconRes=");
        ViewFactory.appendPair(builder, ", iconTint=", tintText, ", iconBackgroundTint=", backgroundTintText);
        ViewFactory.appendPair(builder, ", title=", this.title, ", subtitle=", this.subtitle);
        BundleHelper.appendAll(", caption=", this.caption, ", isCancelVisible=", builder, this.isCancelVisible);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(")");
        return builder.toString();
    }
}
