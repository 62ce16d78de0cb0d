/*
 * Fetches a push token and stores it. When the token is non-empty and the feature flag is on, it
 * registers the token with the push API, together with the PUSH_TRACKING preference, the current
 * device and the user id.
 */
package app.core

class PushTokenRegistrar(
    val pushService: PushTokenSource,
    val profileRepository: UserSessionStore,
    val configRepository: KeyValueStore,
    val deviceInfo: CurrentDeviceSource,
    val userStorage: AppPreferences,
    val pushApi: PushRegistrationApi,
    val featureFlags: FeatureFlags,
) {
    suspend fun registerToken(token: String) {
        val result = this.pushService.requestToken(token)
        // The token is saved before the checks below, so an empty result also overwrites any
        // earlier "push_token" value.
        this.configRepository.putString("push_token", result)
        if (result.length <= 0) return
        if (!this.featureFlags.isEnabled()) return

        val isEnabled = userStorage
            .sharedPreferences()
            .getBoolean("PUSH_TRACKING", false)
        val registerDevice = deviceInfo.currentDevice()
        val uid = profileRepository.userId()

        pushApi.register(
            isEnabled,
            true,
            result,
            registerDevice,
            uid
        )
    }
}
