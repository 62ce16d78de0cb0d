package app.core

/**
 * The common type of CarouselScrolled (written from them: they only name it as their parent).
 */
interface AnalyticsEvent2
