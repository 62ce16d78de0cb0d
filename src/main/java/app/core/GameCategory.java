package app.core;

/**
 * Fixed set of category constants, each identified only by its name string. The constructor is
 * public, so further instances can be created, and equality is by reference unless a caller
 * compares the names.
 */
public final class GameCategory {
   public static final GameCategory ACCOUNT_GAMES = new GameCategory("ACCOUNT_GAMES");
   public static final GameCategory CASHBACK = new GameCategory("CASHBACK");
   public static final GameCategory CASINO = new GameCategory("CASINO");
   public static final GameCategory FAVORITES = new GameCategory("FAVORITES");
   public static final GameCategory HOME = new GameCategory("HOME");
   public static final GameCategory MAIN = new GameCategory("MAIN");
   public static final GameCategory PROMOTIONS = new GameCategory("PROMOTIONS");
   public static final GameCategory SLOTS = new GameCategory("SLOTS");
   public static final GameCategory STOCKS = new GameCategory("STOCKS");
   public static final GameCategory GAMES = new GameCategory("GAMES");
   public static final GameCategory LIVE_CASINO = new GameCategory("LIVE_CASINO");
   public static final GameCategory GAMES_HOME = new GameCategory("GAMES_HOME");
   public static final GameCategory GAMES_STOCKS = new GameCategory("GAMES_STOCKS");
   public static final GameCategory ACCOUNT = new GameCategory("ACCOUNT");
   public static final GameCategory ALL = new GameCategory("ALL");
   public static final GameCategory LIVE = new GameCategory("LIVE");
   /** The promotions tab the deep links open: the slots app's STOCKS tab (a choice). */
   public static final GameCategory PROMO = STOCKS;
   /** The news tab (the first commit's deep links open it where the app is no slots app). */
   public static final GameCategory NEWS = new GameCategory("NEWS");
   public final String name;

   public GameCategory(String name) {
      this.name = name;
   }
}
