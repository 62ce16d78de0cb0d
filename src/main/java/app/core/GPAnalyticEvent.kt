package app.core

/** The web game event type under the name GPWebAppAnalyticEvent gives it. */
typealias GPAnalyticEvent = WebAppEvent
