package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The achievements screen's tasks view model ([ComposeBalanceFragment]; `AchievementsFragment` names its
 * provider `tasksViewModelProvider`): the signed-in player's active tasks from [repository]. Written
 * from the fragment's use; the first-commit class is held by no file.
 */
class AchievementsTasksViewModel(
    private val repository: TasksRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    val state = MutableStateFlow<AchievementsTasksState>(AchievementsTasksState.Loading)

    init {
        viewModelScope.launch(dispatchers.io()) {
            state.value = try {
                AchievementsTasksState.Content(repository.getActiveTasks())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AchievementsTasksState.Error(e.message.orEmpty())
            }
        }
    }
}

sealed class AchievementsTasksState {
    data object Loading : AchievementsTasksState()
    data class Content(val tasks: List<PlayerTask>) : AchievementsTasksState()
    data class Error(val message: String) : AchievementsTasksState()
}
