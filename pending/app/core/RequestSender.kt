/*
 * Sends a signed request: takes distinct coefficients, gets a campaign ID from the referral
 * provider and a value from the query runner, signs the current time with the account address, and
 * passes everything to the game service.
 */
package app.core

class RequestSender(
    private val gameConfig: GameConfig,
    private val config: ConfigSource,
    private val signer: Signer,
    private val queryRunner: SuspendQueryRunner,
    private val provider: ReferralProvider,
) {

    suspend fun send(
        coefficients: List<*>,
        wrapper: PowWrapper,
        count: Int,
        flag: Boolean,
    ): Any? {
        // toSet drops duplicate coefficients and keeps first-seen order.
        val coeffs = coefficients.toSet()
        // Looked up but not used further
        val sessionParam = coefficients.filterIsInstance<SessionParam>()
            .firstOrNull()
        // Address of the first AccountParam in the list, or an empty string when there is none.
        val address = coefficients.filterIsInstance<AccountParam>()
            .firstOrNull()?.let { it.account.address }.orEmpty()

        config.settings.current as ConfigSnapshot
        val items = coeffs.toList()
        val campaignID = provider.provide()
        val sn = queryRunner.load()
        // Unix time in whole seconds, signed together with the address.
        val timestamp = System.currentTimeMillis() / 1000
        val signature = signer.sign(timestamp, address)
        return (gameConfig.service as RequestService).request(
            items,
            campaignID,
            wrapper,
            count,
            sn,
            signature,
            flag
        )
    }
}
