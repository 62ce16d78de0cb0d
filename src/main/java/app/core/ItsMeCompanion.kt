package app.core

/** Tag of requests that carry their own sign-in header and are left alone by [TokenRefreshInterceptor]. */
open class ItsMeCompanion
