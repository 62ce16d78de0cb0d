/*
 * Looks up a bonus by game id from the bonus source at the current timestamp, and returns it with
 * its tasks sorted.
 */
package app.core

class GameBonusFinder(
    private val taskRepository: TaskRepository,
    private val bonusRepository: BonusSource,
    private val dateFormatter: ValueWrapper5,
) {

    suspend fun findById(gameId: Int?, useCache: Boolean): BonusEntry? {
        // A null id becomes -1, so it matches only a bonus whose kind id is -1.
        val actualGameId = gameId ?: -1
        val currentTimestamp = dateFormatter.value.current().toInt()
        
        // Takes the first bonus whose kind matches; the result is null when none matches.
        return bonusRepository.getBonuses(currentTimestamp, useCache)
            .firstOrNull { it.kind.id == actualGameId }
            ?.let { it.copy(tasks = TaskStatusUtils.sortTasks(it.tasks, it.kind)) }
    }
}
