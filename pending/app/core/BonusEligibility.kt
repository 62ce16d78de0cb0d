/*
 * Decides bonus eligibility: the user must be remotely confirmed or have a deposit, must not be
 * restricted, and the provider list must include a BONUS provider.
 */
package app.core

internal class BonusEligibility(
    private val settings: AppSettings,
    private val remote: RemoteUserDataSource,
    private val session: SessionManager,
    private val mapper: ProviderListSource,
) {
    suspend fun isBonusEligible(info: AccountInfo): Boolean {
        // The remote fetch and the provider load both run before any condition is checked.
        val userData = remote.fetch(settings.user.id, session.token())
        val notConfirmed = !userData.isConfirmed && !info.status.hasDeposit()
        val restricted = info.status.isRestricted()
        val providerTypes = mapper.loadProviders().map { provider -> provider.type }
        val hasBonusProvider = providerTypes.contains(ProviderType.BONUS)
        return !notConfirmed && !restricted && hasBonusProvider
    }
}
