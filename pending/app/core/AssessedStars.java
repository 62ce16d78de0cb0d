/*
 * Immutable value for one star-rating item in an assessment list: an id, two long tint values,
 * title and subtitle text, its position in a group, and the rating. Equality compares these seven
 * fields. Hashing and toString also fold in a fixed drawable resource, which is the same for every
 * instance.
 */
package app.core;

import com.xslots.client.R;

public final class AssessedStars implements AssessmentItem {
   public final long itemId;
   public final long iconTint;
   public final long iconBackgroundTint;
   public final String title;
   public final String subtitle;
   public final ItemPosition position;
   public final int rating;

   public AssessedStars(
      int rating, long itemId, long iconTint, long iconBackgroundTint, ItemPosition position, String title, String subtitle
   ) {
      super();
      this.itemId = itemId;
      this.iconTint = iconTint;
      this.iconBackgroundTint = iconBackgroundTint;
      this.title = title;
      this.subtitle = subtitle;
      this.position = position;
      this.rating = rating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof AssessedStars) {
         AssessedStars that = (AssessedStars) other;
         // Tints are compared through BetConfig.valuesEqual rather than ==. Title and subtitle use
         // String.equals, so a null title or subtitle on this object makes equals throw.
         if (this.itemId == that.itemId
            && BetConfig.valuesEqual(this.iconTint, that.iconTint)
            && BetConfig.valuesEqual(this.iconBackgroundTint, that.iconBackgroundTint)
            && this.title.equals(that.title)
            && this.subtitle.equals(that.subtitle)
            && this.position == that.position
            && this.rating == that.rating) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the fixed icon resource and the id. It then folds in both tints,
      // title, subtitle, position and finally rating, multiplying by 31 at each step, so field
      // order affects the result.
      int result = Hashing.combine(R.drawable.ic_glyph_call_back, Long.hashCode(this.itemId) * 31, 31);
      int base = BetConfig.hashBase;
      PackedValueCompanion companion = PackedValue.companion;
      result = Strings.combineHash(
         Strings.combineHash(
            BundleHelper.hashLong(BundleHelper.hashLong(result, 31, this.iconTint), 31, this.iconBackgroundTint), 31, this.title
         ),
         31,
         this.subtitle
      );
      return Integer.hashCode(this.rating) + (this.position.hashCode() + result) * 31;
   }

   @Override
   public final String toString() {
      String iconTintText = BetConfig.format(this.iconTint);
      String iconBackgroundTintText = BetConfig.format(this.iconBackgroundTint);
      // Strings2.startBuilder seeds the text with the class prefix, the id and the fixed icon
      // resource under the iconRes label. The remaining fields are appended after it in
      // declaration order.
      StringBuilder builder = Strings2.startBuilder(R.drawable.ic_glyph_call_back, this.itemId, "AssessedStars(itemId=", ", iconRes=");
      ViewFactory.appendPairs(builder, ", iconTint=", iconTintText, ", iconBackgroundTint=", iconBackgroundTintText);
      ViewFactory.appendPairs(builder, ", title=", this.title, ", subtitle=", this.subtitle);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(")");
      return builder.toString();
   }
}
