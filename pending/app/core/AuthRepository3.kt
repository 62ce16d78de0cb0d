/*
 * Registers the current session with a remote service. refreshSession first asks buildUserInfo for
 * the user's ID, country code and phone. It then gathers the device ID, app version, platform,
 * token and language from the request factory and passes them, with the authorization flag, to
 * registerSession. Failures other than cancellation go to the exception handler before being
 * rethrown. publishEvent hands UI states to the shared companion sink.
 */
package app.core

import java.util.UUID
import java.util.concurrent.CancellationException

class AuthRepository3(
    private val scope: SessionApiHolder,
    private val storage: StorageHolder,
    private val dispatcher: StateEffectHandler,
    tokenStore: TokenStore,
    private val sessionStore: PreferenceHolder,
    private val pagerLoader: PagerLoader,
    private val ioDispatcher: StoreHolder,
    private val stateDispatcher: StateEffectHandler,
    private val prefs: PreferenceHolder,
    stateEffects: StateEffectHandler,
    private val config: ConfigSource,
    private val loginApi: StateUpdater,
    private val tokenProvider: TokenStore,
    private val deviceInfo: DeviceInfoHolder,
    private val refreshApi: StateUpdater,
    private val userPrefs: PreferenceHolder,
    private val cache: StorageHolder,
    private val remoteApi: StateUpdater,
    private val syncApi: StateUpdater,
    extraConfig: ConfigSource,
    private val errorReporter: StoreHolder,
    private val authTokenStore: TokenStore,
    private val timer: PagerLoader,
    private val authState: AuthStateHolder,
    private val sessionManager: AuthUseCase,
    private val cryptoPrefs: PreferenceHolder,
    private val settings: PreferenceHolder,
    private val userScope: SessionApiHolder,
    private val networkInfo: DeviceInfoHolder,
    private val exceptionHandler: ExceptionHandler,
    private val requestFactory: RequestFactory,
    private val idProvider: IdProvider
) {
    companion object {
        /**
         * Both Jobs must be assigned before they are read; an earlier read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var defaultLogger: kotlinx.coroutines.Job

        lateinit var fallbackLogger: kotlinx.coroutines.Job

        /** Receives events from [publishEvent] when it is an [ActiveLoggerSink]. */
        var sink: LoggerSink = LoggerSinkDefault
    }

    suspend fun refreshSession() {
        val requestFactory = requestFactory
        try {
            val authResult = buildUserInfo()

            val deviceId = requestFactory.deviceId()
            val deviceContext = requestFactory.deviceContext
            val sessionApi = scope
            val accountId = authResult.accountId
            val countryCode = authResult.countryCode
            val phone = authResult.phone
            val appVersion = requestFactory.appVersion()
            val platform = deviceContext.environment().config.platform()
            // Whatever the token lookup returns is cast to String, so any other type throws
            // ClassCastException.
            val token = deviceContext.tokenProvider().token("") as String
            val language = requestFactory.deviceContext.locale().language()
            val isAuthorized = authState.session.isAuthorized()

            sessionApi.service.registerSession(
                deviceId,
                accountId,
                countryCode,
                phone,
                appVersion,
                platform,
                token,
                language,
                isAuthorized,
            )
        } catch (e: Exception) {
            // Cancellation is not reported as an error, but every exception, cancellation
            // included, is rethrown so the caller still sees the failure.
            if (e !is CancellationException) {
                exceptionHandler.handle(e)
            }
            throw e
        }
    }

    /**
     * Runs the sync update to completion first, then returns whatever the state dispatcher's
     * handle produces.
     */
    suspend fun ensureSessionReady(): Any? {
        syncApi.update()
        return stateDispatcher.handle()
    }

    fun publishEvent(evt: UiState3) {
        val current = sink
        if (current is ActiveLoggerSink) {
            current.events.dispatch(null, evt)
        }
    }

    /**
     * An unauthorized user is identified by a random UUID saved under
     * PREF_KEY_UNAUTHORIZED_USER_ID, so the same ID comes back on later calls, and country code
     * and phone stay empty. An authorized user gets the profile's ID, country code and phone.
     */
    suspend fun buildUserInfo(): AuthResult3 {
        return if (!authState.session.isAuthorized()) {
            val store = errorReporter.localSource.storage.store
            var userId = store.preferences().getString("PREF_KEY_UNAUTHORIZED_USER_ID", "")
            // A null or empty stored value counts as missing and is replaced by a newly generated
            // UUID.
            if (userId.isNullOrEmpty()) {
                userId = UUID.randomUUID().toString()
                store.putString("PREF_KEY_UNAUTHORIZED_USER_ID", userId)
            }
            AuthResult3(userId, "", "")
        } else {
            // The result is cast to ProfileInfo; any other type throws ClassCastException.
            val profile = sessionManager.getProfile(false) as ProfileInfo
            AuthResult3(profile.userId.toString(), profile.codeCountry, profile.phone)
        }
    }
}
