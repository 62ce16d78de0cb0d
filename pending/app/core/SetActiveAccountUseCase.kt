/*
 * Loads the top banners for the current account. It reads the account id and the config language,
 * then asks the session repository with the default order and the debug test-banner flag.
 */
package app.core

class SetActiveAccountUseCase(
    private val sessionState: SessionHolder,
    private val accountIdProvider: ErrorMapper,
    private val settingsSource: CachedConfigLoader
) {

    suspend operator fun invoke(): Result<List<PromoOfferGame>> {
        val accountId = accountIdProvider.loadAccountId().toInt()

        val language = settingsSource.loadConfig().language

        return sessionState.repository.loadTopBanners(
            accountId = accountId,
            order = AnimationSpec.DEFAULT,
            language = language,
            withTest = sessionState.debugSettings.isTestBannerEnabled()
        )
    }
}
