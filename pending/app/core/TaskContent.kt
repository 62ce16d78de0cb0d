/*
 * Task UI state wrapping one TaskUiModel, printed as Content with its task.
 */
package app.core

data class TaskContent(
    val task: TaskUiModel
) : TaskUiState {
    override fun toString(): String = "Content(task=$task)"
}
