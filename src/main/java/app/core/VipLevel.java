/*
 * Nine VIP tiers in declaration order, with UNKNOWN last.
 */
package app.core;

public enum VipLevel {
    COOPER,
    BRONZE,
    SILVER,
    GOLD,
    RUBY,
    SAPFIR,
    BRILLIANT,
    VIP,
    UNKNOWN;

    private VipLevel() {
    }
}
