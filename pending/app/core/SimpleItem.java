/*
 * Immutable list item with an icon resource, icon and background tints packed in longs, a title, a
 * subtitle and a position. equals, hashCode and toString each cover all seven fields.
 */
package app.core;

public final class SimpleItem implements ItemModel {
  public final long itemId;
  public final int iconRes;
  public final long iconTint;
  public final long iconBackgroundTint;
  public final String title;
  public final String subtitle;
  public final ItemPosition position;

  /**
   * The parameter order differs from the field order: iconRes comes first, and position comes
   * before the two strings.
   */
  public SimpleItem(
      int iconRes,
      long itemId,
      long iconTint,
      long iconBackgroundTint,
      ItemPosition position,
      String title,
      String subtitle) {
    this.itemId = itemId;
    this.iconRes = iconRes;
    this.iconTint = iconTint;
    this.iconBackgroundTint = iconBackgroundTint;
    this.title = title;
    this.subtitle = subtitle;
    this.position = position;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SimpleItem) {
        SimpleItem simpleItem = (SimpleItem) other;
        // Tints are compared through ColorPalette2.areEqual. title and subtitle are dereferenced,
        // so they must be non-null.
        if (this.itemId == simpleItem.itemId
            && this.iconRes == simpleItem.iconRes
            && ColorPalette2.areEqual(this.iconTint, simpleItem.iconTint)
            && ColorPalette2.areEqual(
                this.iconBackgroundTint, simpleItem.iconBackgroundTint)
            && this.title.equals(simpleItem.title)
            && this.subtitle.equals(simpleItem.subtitle)
            && this.position == simpleItem.position) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // itemId, iconRes, both tints, title and subtitle are folded in with multiplier 31. position's
    // hash is added last without multiplying, so items that are equal give equal hashes.
    return this.position.hashCode()
        + HashUtils.combineHash(HashUtils.combineHash(UiUtils.hashLong(UiUtils.hashLong(HashCombiner.combine(this.iconRes, Long.hashCode(this.itemId) * 31, 31), 31, this.iconTint), 31, this.iconBackgroundTint), 31, this.title), 31, this.subtitle);
  }

  @Override
  public final String toString() {
    // Tints are printed through ColorPalette2.describe rather than as raw longs.
    String string = ColorPalette2.describe(this.iconTint);
    String string2 = ColorPalette2.describe(this.iconBackgroundTint);
    StringBuilder builder = ResourceKeyMapper.startBuilder(this.iconRes, this.itemId, "Simple(itemId=", ", iconRes=");
    ImageSrcAppender.appendPair(builder, ", iconTint=", string, ", iconBackgroundTint=", string2);
    ImageSrcAppender.appendPair(builder, ", title=", this.title, ", subtitle=", this.subtitle);
    builder.append(", position=");
    builder.append(this.position);
    builder.append(")");
    return builder.toString();
  }
}
