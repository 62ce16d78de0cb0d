package app.core

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rules screen's view model, written from `RulesFragment`'s calls (the first-commit
 * `RuleViewModelFactory` builds it from 13 classes no file holds): the fragment runs the load of
 * [rulesInteractor] into [state] (null while loading) and sends its failures to [events].
 */
class RulesState3(val rulesInteractor: RulesInteractor, val dispatchers: DispatcherProvider) : ViewModel() {
    var rulesJob: Job? = null
    val state = MutableStateFlow<List<String>?>(null)
    val events = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
}
