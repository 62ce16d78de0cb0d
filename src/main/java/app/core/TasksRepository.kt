package app.core

/** The signed-in player's active daily tasks on the casino server ([TasksApi]), in the app's language. */
class TasksRepository(
    private val api: TasksApi,
    private val tokenProvider: TokenProvider,
    private val accountId: () -> Long,
    private val country: Int,
    private val language: () -> String,
) {
    suspend fun getActiveTasks(): List<PlayerTask> =
        api.loadActiveTasks(tokenProvider.getToken(), accountId().toInt(), 42, country, language()).tasks.orEmpty().map {
            PlayerTask(it.id ?: 0L, it.title.orEmpty(), it.progress ?: 0, it.goal ?: 0, it.status ?: 0)
        }
}

/** A daily task: how far the player got ([progress] of [goal]) and its server [status]. */
data class PlayerTask(val id: Long, val title: String, val progress: Int, val goal: Int, val status: Int)

/** The lobby's tasks section. */
data class TasksContent(val tasks: List<PlayerTask>) : ContentModel
