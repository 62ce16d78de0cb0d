package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Compose content of `ComposeBalanceFragment` ([kind] 4): the player's tasks, each with its title and
 * progress out of its goal; an error shows the server's text.
 */
class ScreenContent(private val fragment: ComposeBalanceFragment, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { AchievementsTasks(fragment.getViewModel()) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun AchievementsTasks(viewModel: AchievementsTasksViewModel) {
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        is AchievementsTasksState.Content -> Column(Modifier.padding(16.dp)) {
            // The progress line's form is a choice: no file gives it.
            current.tasks.forEach { task ->
                Text(task.title)
                Text("${task.progress}/${task.goal}")
            }
        }
        is AchievementsTasksState.Error -> Text(current.message, Modifier.padding(16.dp))
        AchievementsTasksState.Loading -> Unit
    }
}
