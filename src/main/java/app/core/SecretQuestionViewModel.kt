package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import org.galtalin.security.api.domain.models.SecretQuestionModel
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel

/**
 * The secret question screen's view model (written from `SecretQuestionFragment`'s calls; no file holds it):
 * loads the questions the server offers (the choice sheet `SecretQuestionPresenter` lists them), keeps the chosen
 * one, and saves it with the player's answer; then the way goes back to the security settings.
 */
class SecretQuestionViewModel(
    private val repository: SecretQuestionsRepository,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    /** The screen's state: loading, the chosen question's id (0 the player's own) and its text. */
    data class State(val isLoading: Boolean = true, val selectedId: Int = NONE, val question: String = "")

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val errors = EventChannel()

    /** The server's answer to a failed load or a refused save. */
    val errorEvents: Flow<Any?> = errors

    private val loaded = MutableStateFlow<List<SecretQuestionModel>?>(null)

    /** The offered questions, once loaded; the choice sheet adds the player's own. */
    val questions: Flow<List<SecretQuestionModel>> = loaded.filterNotNull()

    init {
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { errors.send(it.message.orEmpty()) },
            onFinally = { mutableState.update { it.copy(isLoading = false) } },
            context = dispatchers.io(),
            block = {
                // As TypedDelegate.loadSecretQuestions: entries with a non-positive id or a blank question are dropped,
                // and an empty list is an error, not an empty choice.
                val questions = repository.getSecretQuestions().filter { it.id > 0 && it.text.isNotBlank() }
                if (questions.isEmpty()) throw IllegalStateException("No secret questions")
                loaded.value = questions
            },
        )
    }

    /** The question chosen in the choice sheet. */
    fun onQuestionChosen(question: SecretQuestionUiModel) = mutableState.update { it.copy(selectedId = question.id, question = question.text) }

    /** Saves the chosen question (with the player's own text for question 0) and [answer]. */
    fun onSaveClicked(ownQuestion: String, answer: String) {
        val id = mutableState.value.selectedId
        if (id == NONE) return
        mutableState.update { it.copy(isLoading = true) }
        CoroutineLauncher2.launchCatching(
            scope = viewModelScope,
            onError = { errors.send(it.message.orEmpty()) },
            onFinally = { mutableState.update { it.copy(isLoading = false) } },
            context = dispatchers.io(),
            block = {
                repository.setSecretQuestion(id, if (id == OWN) ownQuestion else null, answer)
                router.exit()
            },
        )
    }

    fun onBackClicked() = router.exit()

    companion object {
        const val OWN = 0
        /** No question chosen yet. */
        const val NONE = -1
    }
}
