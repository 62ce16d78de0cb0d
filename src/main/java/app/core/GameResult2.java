/*
 * A value object holding a treasure id and win points, with equality, hashing and text all built
 * from both fields.
 */
package app.core;

public final class GameResult2 implements Tagged6 {
   public final int treasureId;
   public final int winPoints;

   public GameResult2(int treasureId, int winPoints) {
      this.treasureId = treasureId;
      this.winPoints = winPoints;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameResult2)) {
         return false;
      } else {
         GameResult2 result = (GameResult2)other;
         // Equal only when both fields match; treasureId is compared first.
         if (this.treasureId != result.treasureId) {
            return false;
         } else {
            return this.winPoints == result.winPoints;
         }
      }
   }

   public final int hashCode() {
      // Equals 31 * treasureId + winPoints, because Integer.hashCode returns its argument. For
      // example, treasureId 2 and winPoints 5 give 67.
      return Integer.hashCode(this.winPoints) + Integer.hashCode(this.treasureId) * 31;
   }

   public final String toString() {
      int treasureId = this.treasureId;
      return HashUtils.buildString(treasureId, this.winPoints, "GameResult(treasureId=", ", winPoints=", ")");
   }
}
