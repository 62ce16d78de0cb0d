/*
 * Fetches a string from a messaging provider using the app guid and an auth token, and gives up
 * after ten seconds. A timeout or any other failure is printed and yields an empty string.
 */
package app.core

import kotlinx.coroutines.withTimeout

class DelayedFetcher(
    private val getTokenScenario: CredentialProviderFactory,
    private val appGuidService: AppGuidService,
    private val dispatcher: LocalizationProvider,)
{
    suspend fun fetchValue(messagingProvider: MessagingProvider): String {
        return runCatching {
            withTimeout(10_000) {
                val appGuid = appGuidService.append()
                val authToken = getTokenScenario.expirationTime()
                val data = messagingProvider.initLocalSearch(appGuid, authToken)
                data
            }
        }.onFailure { it.printStackTrace() }.getOrDefault("")
    }
}
