package app.core

/** Kinds of badge the kit's views show over their corner; CUSTOM shows a drawable the view sets. */
enum class BadgeType {
    WIDGET_BADGE_CUSTOM,
    WIDGET_BADGE_LIVE,
    WIDGET_BADGE_PROMINENT_S,
    WIDGET_BADGE_PROMINENT_L,
    WIDGET_BADGE_COUPON,
}
