/*
 * Assembles an app's achievement tasks from three remote calls and keeps the active and history
 * lists in a cache, so later reads can skip the network. Active tasks are the details and list
 * endpoints joined together. History tasks come from a separate endpoint filtered by
 * excludeCategory. Every fetch goes through retrying, which turns failures into domain exceptions.
 * loadGroupedTasks and loadTasks read through the cache, while forceRefresh or refreshTasks
 * overwrite it; updateTaskStatus sends one change without retry or cache update.
 */
package app.core

import com.evvelio.achievements.data.responses.updateStatus.UpdateTaskResponse
import java.net.UnknownHostException

internal class TaskRepository(
    private val api: TaskApi,
    private val cache: TaskCache,
    private val dataSource: TaskDataSource,
    private val idProvider: Clock2,
    private val retryPolicy: DeviceInfoProvider,
) {
    suspend fun loadGroupedTasks(
        appId: Int,
        forceRefresh: Boolean,
        excludeCategory: Long,
    ): List<CategoryGroupDto> {
        // Active tasks load before history. With forceRefresh both go to the network and both
        // cache entries are replaced.
        val activeTasks = loadActiveTasks(appId, forceRefresh)
        val historyTasks = getCachedTasks(appId, forceRefresh, excludeCategory)

        // Grouping uses the ordinal of task.type: 0 becomes GAMING, 1 becomes DEPOSIT, and any
        // higher ordinal makes the whole call throw NoWhenBranchMatchedException.
        val grouped = activeTasks
            .groupBy { task ->
                when (task.type.ordinal) {
                    0 -> CategoryType.GAMING
                    1 -> CategoryType.DEPOSIT
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .map { (category, items) -> CategoryGroup(category, items.size, items) }
            .sortedWith(TaskComparator)

        val activeDtos = grouped.map { (category, count, items) ->
            CategoryGroupDto(category, count, items.map { AchievementMapper.toItem(it, false) })
        }
        // The history group is added last and only when it has items. History items are mapped
        // with the flag true and active items with false.
        if (historyTasks.isEmpty()) return activeDtos

        val historyMapped = historyTasks.map { AchievementMapper.toItem(it, true) }
        val historyDto = CategoryGroupDto(
            category = CategoryType.HISTORY,
            count = historyTasks.size,
            items = historyMapped,
        )
        return activeDtos + historyDto
    }

    private suspend fun loadActiveTasks(
        appId: Int,
        forceRefresh: Boolean,
    ): List<AchievementTask> {
        // An empty cached list counts as a miss, so an app with no active tasks refetches on every
        // call.
        if (!forceRefresh && cache.activeTasks.isNotEmpty()) {
            return cache.activeTasks
        }
        return refreshTasks(appId)
    }

    suspend fun refreshTasks(appId: Int): List<AchievementTask> {
        val udid = idProvider.token()
        // Details entries come before list entries. If either call fails, the refresh stops and
        // the cache keeps its old value.
        val activeTasks = fetchTaskDetails(appId, udid) + fetchTaskList(appId, udid)
        cache.activeTasks = activeTasks
        return activeTasks
    }

    /**
     * This never forces a refresh. It returns active items first, then history items, each taken
     * from the cache when present.
     */
    suspend fun loadTasks(appId: Int, excludeCategory: Long): List<AchievementItem> {
        return loadActiveTasks(appId, false)
            .map { AchievementMapper.toItem(it, false) } + getCachedTasks(
            appId,
            false,
            excludeCategory
        ).map { AchievementMapper.toItem(it, true) }
    }

    suspend fun getCachedTasks(
        appId: Int,
        forceRefresh: Boolean,
        excludeCategory: Long,
    ): List<AchievementTask> {
        val cached = cache.historyTasks
        // History uses null as the miss marker, so a cached empty list is returned without
        // refetching. The cached list is returned whatever appId or excludeCategory is passed.
        if (!forceRefresh && cached != null) {
            return cached
        }

        val tasks = fetchTasksWithRetry(appId, excludeCategory)
        cache.historyTasks = tasks
        return tasks
    }

    suspend fun fetchTasksWithRetry(appId: Int, excludeCategory: Long): List<AchievementTask> {
        // The token is read once, outside the retry loop, while groupId and language are read
        // again on every attempt.
        val token = idProvider.token()
        return retrying {
            val groupId = retryPolicy.groupId()
            val language = retryPolicy.language()
            // A null tasks field yields an empty list rather than an error.
            api.serviceProvider().getTasks(
                token = token,
                appId = appId,
                os = 42,
                groupId = groupId,
                language = language,
                excludeCategory = excludeCategory,
            ).tasks?.map { TaskMapper.toTask(it) } ?: listOf()
        }
    }

    suspend fun fetchTaskList(appId: Int, udid: String): List<AchievementTask> {
        return retrying {
            val groupId = retryPolicy.groupId()
            val language = retryPolicy.language()
            api.serviceProvider().getTaskList(
                token = udid,
                appId = appId,
                os = 42,
                groupId = groupId,
                language = language
            ).tasks?.map { TaskMapper.toTask(it) } ?: listOf()
        }
    }

    suspend fun fetchTaskDetails(appId: Int, udid: String): List<AchievementTask> {
        return retrying {
            val groupId = retryPolicy.groupId()
            val language = retryPolicy.language()
            api.serviceProvider().getTaskDetails(
                token = udid,
                appId = appId,
                os = 42,
                groupId = groupId,
                language = language
            ).tasks?.map { TaskMapper.toTask(it) } ?: listOf()
        }
    }

    suspend fun updateTaskStatus(
        id: Long,
        appId: Int,
        status: Long,
    ): UpdateTaskResult {
        val udid = idProvider.token()
        val timeRange = TimeRange2(appId = appId, id = id, status = status)
        val response: UpdateTaskResponse =
            api.serviceProvider().updateTaskStatus(timeRange = timeRange, udid = udid)
        // A null success counts as false. Exceptions from this call reach the caller unchanged
        // because it is not wrapped in retrying.
        return UpdateTaskResult(response.success == true)
    }

    // Retries retryable failures up to three times with a fixed delay between attempts.
    private suspend fun <T> retrying(block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (error: Throwable) {
                // A non-retryable error becomes ServerException when classified as a server error
                // and is rethrown as is otherwise.
                if (error is UnknownHostException) {
                    throw NetworkException(error)
                }
                if (!ButtonStyleMapper.isRetryable(error)) {
                    if (ButtonStyleMapper.isServerError(error)) {
                        throw ServerException(error)
                    }
                    throw error
                }
                // Failures at attempt 0, 1 and 2 wait and retry, so the block runs at most four
                // times. The fourth retryable failure throws UnexpectedException.
                if (attempt >= 3) {
                    throw UnexpectedException(error)
                }
                attempt++
                Delays.delay(RetryDefaults.DELAY)
            }
        }
    }
}
