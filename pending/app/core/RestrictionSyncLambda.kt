/*
 * Runs one of three suspend handlers for a SecuritySettingsViewModel, chosen by kind. Kind 0 emits
 * the router's phone state into the given flow collector. Kind 1 stores the email info, persists
 * its restrictEmail flag and emits an EmailUpdate. Any other kind launches a background effect,
 * but only for a CaptchaResult.
 */
package app.core

class RestrictionSyncLambda(
    val owner: SecuritySettingsViewModel,
    val kind: Int,
) {

    suspend operator fun invoke(k: Any) {
        when (kind) {
            0 -> {
                val k = k as kotlinx.coroutines.flow.FlowCollector<Any?>
                val info = owner.router.resolvePhoneState()
                k.emit(info)
            }

            1 -> {
                val k = k as EmailInfo
                owner.emailInfo = k
                val settings = owner.settingsRepository
                val restrictEmail = k.restrictEmail
                // The preference is written before the EmailUpdate is emitted.
                settings.storage.preferences.putBoolean("restrictEmail", restrictEmail)
                val events = owner.events
                val update = EmailUpdate(k)
                events.emit(update)
            }
            else -> {
                // The cast throws if k is not a Marker12; markers that are not a CaptchaResult are
                // ignored.
                val k = k as Marker12
                if (k is CaptchaResult) {
                    val dispatcher = owner.dispatchers.background()
                    val effect = UiEffectLambda(25, owner, k)
                    CoroutineLauncher.runIn(dispatcher, effect)
                }
            }
        }
    }
}
