/*
 * Lists the screens of the partition flow, each mapped by getKey to a lowercase string key.
 */
package app.core;

public enum LivePartitionScreen {
    HOME_SLOTS,
    HOME_LIVE,
    HOME_GAMES,
    MAIN_SCREEN_SLOTS_SEARCH,
    MAIN_SCREEN_LIVE_CASINO_SEARCH,
    FILTER_SLOTS,
    FILTER_LIVE_CASINO,
    SLOTS,
    SLOTS_PARTITION,
    LIVE,
    LIVE_PARTITION,
    GAMES_ALL,
    GAMES,
    GAMES_PARTITION,
    GAMES_FAVOR,
    GAMES_CASHBACK,
    GAMES_BONUS,
    JACKPOT,
    MESSAGES,
    FAVOURITES,
    RECENT,
    BONUS,
    SEARCH,
    TOURNAMENTS;


    /**
     * The switch maps by ordinal, so reordering or inserting constants shifts every key after the
     * change. Most keys follow the constant name, but SLOTS_PARTITION (8) maps to
     * slots_partition_screen and GAMES_FAVOR (14) to favor_games. All 24 ordinals have a case; a
     * new constant without one falls to ErrorReporter.unreachable and then returns null.
     */
    public final String getKey() {
        switch (this.ordinal()) {
            case 0:
                return "home_slots";
            case 1:
                return "home_live";
            case 2:
                return "home_games";
            case 3:
                return "main_screen_slots_search";
            case 4:
                return "main_screen_live_casino_search";
            case 5:
                return "filter_slots";
            case 6:
                return "filter_live_casino";
            case 7:
                return "slots";
            case 8:
                return "slots_partition_screen";
            case 9:
                return "live";
            case 10:
                return "live_partition_screen";
            case 11:
                return "games_all";
            case 12:
                return "games";
            case 13:
                return "games_partition_screen";
            case 14:
                return "favor_games";
            case 15:
                return "games_cashback";
            case 16:
                return "games_bonus";
            case 17:
                return "jackpot";
            case 18:
                return "messages";
            case 19:
                return "favourites";
            case 20:
                return "recent";
            case 21:
                return "bonus";
            case 22:
                return "search";
            case 23:
                return "tournaments";
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

}
