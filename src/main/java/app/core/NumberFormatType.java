/*
 * Pairs a scale with a decimal-format pattern for each kind of displayed number.
 */
package app.core;

public enum NumberFormatType {
    MARKETS_STATISTIC(1, "#.#"),
    AMOUNT(2, "#.##"),
    AMOUNT_EXTENDED(4, "#.####"),
    COEFFICIENT(3, "#.#####"),
    COUPON_COEFFICIENT(3, "#,###,###,###,###.###"),
    LIMIT(2, "##############.##"),
    LIMIT_WITH_ZEROS(2, "##############.0#"),
    GAMES(2, "#.##"),
    INTEGER(0, "#"),
    PRIZE(2, "###,###,##0.##");

    public final String pattern;
    public final int scale;

    /**
     * Scale and pattern are set independently: COEFFICIENT has scale 3 but its pattern allows five
     * fraction digits, while AMOUNT_EXTENDED has scale 4 and four.
     */
    NumberFormatType(int scale, String pattern) {
        this.pattern = pattern;
        this.scale = scale;
    }
}
