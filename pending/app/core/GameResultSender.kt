/*
 * Submits a round to gameApi.api.requestSocial with the blocks, current balance, seed, repeat
 * count and currency. It also sends a sequence value formatted from the current time in seconds
 * and the social registration token. A Password block, if present, is first swapped for a
 * timestamp block plus a freshly formatted password.
 */
package app.core

class GameResultSender(
    val gameApi: AuthRepository2<AuthResponse>,
    val timeFormatter: TimeFormatter,
    val resultStore: ResultStore,
    val resultRequester: SuspendQueryRunner,
    val balanceStore: BalanceStore,
) {

    public suspend fun submitRound(
        cells: List<Block>,
        seed: PowWrapper,
        modifier: Int,
        isAdminTest: Boolean,
    ): Any {
        // LinkedHashSet drops blocks that are equal to one already added and keeps first-seen
        // order.
        val blocks = LinkedHashSet<Block>()
        blocks.addAll(cells)

        val passwordBlock = blocks
            .filterIsInstance<Password>()
            .firstOrNull()

        // Only the first Password is rewritten. Its replacements go to the end of the set, so
        // 1700000000123 ms becomes timestamp 1700000000 in PasswordTimeRequired.
        if (passwordBlock != null) {
            val timestamp = System.currentTimeMillis() / 1000
            val response = timeFormatter.format(timestamp, passwordBlock.password)
            blocks.remove(passwordBlock)
            blocks.add(PasswordTimeRequired(timestamp))
            blocks.add(Password(response, passwordBlock.isRequired))
        }

        val promotion = cells
            .filterIsInstance<ProfileBonus>()
            .firstOrNull()

        val registration = cells
            .filterIsInstance<SocialItem>()
            .firstOrNull()

        // With no SocialItem, or a null value, the token is an empty string and is still
        // formatted.
        val token = registration?.socialRegistrationModel?.value.orEmpty()
        // Only the cast check matters here; the value itself is not used.
        resultStore.settings.provider as SettingsProvider
        val request = blocks.toList()
        return gameApi.api.requestSocial(
            request = request,
            balance = balanceStore.current(),
            pow = seed,
            repeats = modifier,
            currency = resultRequester(),
            sequence = timeFormatter.format(
                System.currentTimeMillis() / 1000,
                token,
            ),
            isRequired = isAdminTest,
        )
    }
}
