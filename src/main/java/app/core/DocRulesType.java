/*
 * Document rules categories, each with its own numeric code.
 */
package app.core;

public enum DocRulesType {
    EMPTY(-1),
    FULL_DOC_RULES(0),
    PRIVACY_POLICY_DOC_RULES(1),
    RESPONSIBLE_GAMING_DOC_RULES(2),
    BETTING_PROCEDURES_DOC_RULES(3),
    REQUEST_POLICY_DOC_RULES(4),
    PERSONAL_DATA_POLICY_DOC_RULES(5),
    EXCEPTION_AGGREGATOR_BONUS_DOC_RULES(6),
    MARKETS_DOC_RULES(24);

    /**
     * code is not the ordinal: EMPTY has ordinal 0 but code -1, and MARKETS_DOC_RULES has ordinal
     * 8 but code 24.
     */
    public final int code;

    DocRulesType(int code) {
        this.code = code;
    }
}
