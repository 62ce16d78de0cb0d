package app.core

class PushTokenRegistrar(
    val pushService: CallbackDelegate,
    val profileRepository: Clock,
    val configRepository: DelayedFetcher,
    val deviceInfo: ParamsKeyDelegate,
    val userStorage: CouponMappers,
    val pushApi: TypedDelegate,
    val featureFlags: CustomerIoEventMapper,
) {
    suspend fun registerToken(token: String) {
        val result = this.pushService.requestToken(token)
        (this.configRepository.storage.delegate as KeyValueStore).putString("push_token", result)
        // An empty token is still stored, but registration stops there.
        if (result.length <= 0) return
        if (!this.featureFlags.pushFeature.isEnabled()) return

        // Tracking consent defaults to false when PUSH_TRACKING was never saved.
        val isEnabled = ((userStorage.provider as PreferencesProvider).source as PreferencesSource)
            .preferences
            .sharedPreferences()
            .getBoolean("PUSH_TRACKING", false)
        val registerDevice = deviceInfo.currentDevice()
        val uid = profileRepository.userId()

        (pushApi.api as PushRegistrationApi).register(
            isEnabled,
            true,
            result,
            registerDevice,
            uid
        )
    }
}
