/*
 * Holds app, device, login and dispatcher dependencies and a coroutine scope on the background
 * dispatcher, and runs a deferred task at once during construction.
 */
package app.core

import android.content.Context

import okhttp3.MediaType.Companion.toMediaType

class HttpApiClient(
    context: Context,
    val appSettingsManager: AppSettingsManager,
    geoInteractorProvider: GeoInteractorProvider,
    val serviceIdProvider: DeviceInfoProvider,
    dispatchers: DispatcherConfig,
    val dispatchersProvider: DispatcherProvider,
    userSessionStore: UserSessionStore,
    val appInfo: AppInfo,
    val loginStateHolder: LoginStateHolder
) : ComponentEvents {
    /**
     * Declared above the init block, so the scope already exists when DeferredTask runs.
     */
    val scope = CoroutineScopes.create(BetActions.createJob() + dispatchersProvider.background())

    init {
        // Reading value forces the lazy at once, so DeferredTask runs exactly once for each
        // instance.
        lazy(DeferredTask(this, 5)).value
    }

    companion object {
        init {
            // The JSON media type is parsed once when the class loads; a parse failure is caught
            // and ignored.
            try {
                "application/json; charset=utf-8".toMediaType()
            } catch (e: IllegalArgumentException) {
                // an unparsable media type is ignored
            }
        }

        @JvmStatic
        suspend fun awaitBoolean(client: HttpApiClient): Boolean = false
    }
}
