/*
 * Named categories, each holding a fixed integer id; ALL_GAMES_ID is the one whose id is zero.
 */
package app.core;

public enum CategoryId {
   MOST_PLAYED_ID(813),
   POPULAR_CATEGORY_ID(17),
   NEW_CATEGORY_ID(21),
   GAME_SHOW_CATEGORY_ID(138),
   ALL_GAMES_ID(0);

   public static final BaseStatus idLookup = new BaseStatus();
   public final int categoryId;

   private CategoryId(int categoryId) {
      this.categoryId = categoryId;
   }
}
