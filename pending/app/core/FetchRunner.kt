/*
 * Loads items from the TaskSource's content repository, passing the ErrorMapper's fetch interval,
 * the enabled flag of a freshly loaded config, a default animation spec and the test banner
 * setting.
 */
package app.core

internal class FetchRunner(
    private val config: TaskSource,
    private val clock: CachedConfigLoader,
    private val scheduler: ErrorMapper
) {
    suspend fun run(): Outcome<List<Item>, HttpError> {
        val interval = scheduler.fetchInterval()
        val now = clock.loadConfig().enabled
        // 调用内容仓库
        return config.contentRepository.loadItems(
            interval,
            AnimationSpec.DEFAULT,
            now,
            config.debugSettings.isTestBannerEnabled()
        )
    }
}
