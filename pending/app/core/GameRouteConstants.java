/*
 * Gathers seven tab constants, taken from static fields of TabRoute, LocalKeys, TabConfig and
 * PairComparator, into one holder filled when the class loads.
 */
package app.core;

public final class GameRouteConstants {
    public static final GameRouteConstants INSTANCE = new GameRouteConstants();
    public static final TabRoute TAB_ONE;
    public static final LocalKeys TAB_TWO;
    public static final TabConfig TAB_THREE;
    public static final TabConfig TAB_FOUR;
    public static final TabConfig TAB_FIVE;
    public static final TabConfig TAB_SIX;
    public static final PairComparator TAB_SEVEN;

    static {
        // Each field simply aliases the same-named static of its source type, so both names refer
        // to one object; the source types load first.
        TabRoute tabOne = TabRoute.TAB_ONE;
        TAB_ONE = tabOne;
        LocalKeys tabTwo = LocalKeys.TAB_TWO;
        TAB_TWO = tabTwo;
        TabConfig tabThree = TabConfig.TAB_THREE;
        TAB_THREE = tabThree;
        TabConfig tabFour = TabConfig.TAB_FOUR;
        TAB_FOUR = tabFour;
        TabConfig tabFive = TabConfig.TAB_FIVE;
        TAB_FIVE = tabFive;
        TabConfig tabSix = TabConfig.TAB_SIX;
        TAB_SIX = tabSix;
        PairComparator tabSeven = PairComparator.TAB_SEVEN;
        TAB_SEVEN = tabSeven;
    }
}
