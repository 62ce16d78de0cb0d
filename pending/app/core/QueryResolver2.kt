/*
 * Resolves a string, preferring the key from componentSource when valueSource is available and
 * otherwise loading it from the session, which needs the monitor to be a DefaultMonitor.
 */
package app.core

class QueryResolver2(
    val sessionLoader: CachedSessionLoader,
    val monitor: Monitor,
    val componentSource: ComponentSource,
    val valueSource: ValueSource
) {

    suspend fun resolveFromSession(): String {
        val defaultMonitor = monitor as DefaultMonitor
        return sessionLoader.load(
            defaultMonitor.isEnabled(),
            defaultMonitor.configStore.primaryConfig.value
        ).value
    }

    suspend fun resolve(): String {
        return if (!valueSource.isAvailable()) {
            resolveFromSession()
        } else {
            // An empty key also falls back to the session value.
            componentSource.load(refresh = false).key
                .ifEmpty { resolveFromSession() }
        }
    }

}
