/*
 * Sends a set of sync items to the repository's API along with the resolved cache data and a
 * loaded id. Any Password item is rewritten first.
 */
package app.core

class ItemsSyncUseCase(
    private val repository: ItemsRepository,
    private val timeFormatter: TimeFormatter,
    private val clock: ClockProvider,
    private val idGen: SuspendQueryRunner,
    private val cacheResolver: CacheResolver
) {

    suspend operator fun invoke(
        items: List<Item2>,
        force: PowWrapper,
        settingsKey: Int,
        expectedClickIds: Boolean
    ): Any? {
        // Converting to a set drops duplicate items; the insertion-ordered set keeps the first
        // occurrence of each.
        val syncState = items.toSet().toMutableSet()
        val password = syncState.filterIsInstance<Password>().firstOrNull()
        if (password != null) {
            // Only the first Password is replaced. Its value is reformatted with the current epoch
            // seconds, and a PasswordTimeRequired with those same seconds is added; both go to the
            // end of the set.
            val dayTime = System.currentTimeMillis() / 1000L
            val time = timeFormatter.format(dayTime, password.value)
            syncState.remove(password)
            syncState.add(PasswordTimeRequired(dayTime))
            syncState.add(Password(time, password.isRequired))
        }
        val action = items.filterIsInstance<ActionItem>().firstOrNull()
        clock.holder.clock as DeviceClock
        return repository.api.sync(
            syncState.toList(),
            cacheResolver.resolve(),
            force,
            settingsKey,
            idGen.load(),
            expectedClickIds
        )
    }
}
