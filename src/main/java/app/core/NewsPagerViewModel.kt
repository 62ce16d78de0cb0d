package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * A promotion's own page ([NewsPagerFragment], the `NEWS_PAGER` link a tapped banner sends): the banner's
 * [title] and its text, the rule text the server holds under the banner's [translateId] ([RulesRepository]).
 */
class NewsPagerViewModel(private val translateId: String, val title: String, private val repository: RulesRepository) : ViewModel() {
    val state = MutableStateFlow<NewsPagerState>(NewsPagerState.Loading)

    init {
        viewModelScope.launch {
            state.value = try {
                repository.loadRules(translateId)[translateId]?.let { NewsPagerState.Content(it) } ?: NewsPagerState.Error("")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                NewsPagerState.Error(e.message.orEmpty())
            }
        }
    }

    companion object {
        /** The page's model for the banner text [translateId] titled [title], over the Application's graph. */
        fun create(translateId: String, title: String): ViewModelProvider.Factory = viewModelFactory {
            initializer { NewsPagerViewModel(translateId, title, ApplicationLoader.instance.appComponent().rulesRepository) }
        }
    }
}

sealed class NewsPagerState {
    data object Loading : NewsPagerState()
    data class Content(val text: String) : NewsPagerState()
    data class Error(val message: String) : NewsPagerState()
}

/** The page's content: its title, then the banner's text (or why it could not be read). */
@Composable
fun NewsPagerScreen(viewModel: NewsPagerViewModel) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(viewModel.title)
        when (val shown = state) {
            is NewsPagerState.Content -> Text(shown.text)
            is NewsPagerState.Error -> if (shown.message.isNotEmpty()) Text(shown.message)
            NewsPagerState.Loading -> Unit
        }
    }
}
