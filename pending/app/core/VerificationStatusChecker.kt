/*
 * Reports verification as required only when the loaded config has payment requests and the
 * fetched profile's status is not VERIFICATION_SUCCESSFUL.
 */
package app.core

class VerificationStatusChecker(
    val settingsProvider: CachedConfigLoader,
    val verificationGateway: AuthUseCase
) {
    suspend fun checkVerificationRequired(): Boolean {
        val config = settingsProvider.loadConfig()
        val status = verificationGateway.fetchProfile(false).verificationStatus
        return config.hasPaymentRequests && status != VerificationStatus.VERIFICATION_SUCCESSFUL
    }
}
