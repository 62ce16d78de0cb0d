/*
 * Lists bonus categories and groups them through predicates. Three kinds count as bonuses, and two
 * of those also count as game or aggregator bonuses. PRIMARY forms the primary group on its own,
 * or together with MULTI_CURRENCY.
 */
package app.core;

public enum BonusType5 {
    UNKNOWN,
    PROMO,
    PRIMARY,
    SPORT_BONUS,
    AGGREGATOR_BONUS,
    MULTI_CURRENCY,
    GAME_BONUS;

    public static final BonusTypeCompanion DEFAULT_FACTORY = new BonusTypeCompanion(1);

    /**
     * UNKNOWN, PROMO, PRIMARY and MULTI_CURRENCY fall to the default branch and return false.
     */
    public final boolean isBonus() {
        switch (this) {
            case SPORT_BONUS:
            case GAME_BONUS:
            case AGGREGATOR_BONUS:
                return true;
            default:
                return false;
        }
    }

    public final boolean isGameOrAggregatorBonus() {
        switch (this) {
            case GAME_BONUS:
            case AGGREGATOR_BONUS:
                return true;
            default:
                return false;
        }
    }

    public final boolean isPrimary() {
        switch (this) {
            case PRIMARY:
                return true;
            default:
                return false;
        }
    }

    /**
     * A constant added to the enum returns false from every predicate here until it is listed in a
     * case.
     */
    public final boolean isPrimaryOrMultiCurrency() {
        switch (this) {
            case PRIMARY:
            case MULTI_CURRENCY:
                return true;
            default:
                return false;
        }
    }
}
