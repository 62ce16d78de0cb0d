package app.core

/**
 * An event a web game page and the app exchange (GPWebAppRefreshPage, GPWebAppShowAuthenticationRequired,
 * GPWebAppAnalyticEvent ...), named by `eventName`. GPWebAppAnalyticEvent names it `GPAnalyticEvent`.
 */
abstract class WebAppEvent {
    abstract val eventName: String
}
