/*
 * Lists section kinds, each with a numeric code. Codes 2 and 4 are unused, so from
 * SECTION_DAILY_TOURNAMENT on the code differs from the ordinal.
 */
package app.core;

public enum SectionType2 {
    SECTION_UNKNOWN(0),
    SECTION_BONUS(1),
    SECTION_DAILY_TOURNAMENT(3),
    SECTION_JACKPOT(5),
    SECTION_TV_BET_JACKPOT(6),
    SECTION_ONE_X_GIFTS(7);

    public static final CompatHelper LOOKUP = new CompatHelper(10);
    /**
     * Cached once because values() returns a new array on every call.
     */
    public static final SectionType2[] VALUES = values();
    public final int code;

    SectionType2(int code) {
        this.code = code;
    }
}
