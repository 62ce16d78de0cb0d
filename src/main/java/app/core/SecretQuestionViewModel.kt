package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.galtalin.security.api.domain.models.SecretQuestionModel
import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel

/**
 * The secret question screen's view model (written from `SecretQuestionFragment`'s calls; no file holds it):
 * loads the questions the server offers, marks the chosen one, and saves it with the player's answer;
 * then the way goes back to the security settings.
 */
class SecretQuestionViewModel(
    private val repository: SecretQuestionsRepository,
    private val router: AppRouter,
    private val resources: ResourceProvider,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel() {

    /** The screen's state: loading, the questions as rows, and the chosen question's id (0 the player's own). */
    data class State(val isLoading: Boolean = true, val questions: List<SecretQuestionUiModel> = emptyList(), val selectedId: Int = NONE)

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val errors = EventChannel()

    /** The server's answer to a failed load or a refused save. */
    val errorEvents: Flow<Any?> = errors

    private var loaded: List<SecretQuestionModel> = emptyList()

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
                // The player's own question (id 0) is always offered last, as SecretQuestionFlowContinuation adds it.
                loaded = questions + SecretQuestionModel(OWN, resources.getString(R.string.secret_question_own))
                mutableState.update { it.copy(questions = rows(it.selectedId)) }
            },
        )
    }

    fun onQuestionClicked(id: Int) = mutableState.update { it.copy(selectedId = id, questions = rows(id)) }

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

    /** The rows, the chosen one marked in the primary colour (as SecretQuestionFlowContinuation marks it). */
    private fun rows(selectedId: Int) = loaded.map {
        val selected = it.id == selectedId
        SecretQuestionUiModel(it.id, it.text, if (selected) R.attr.uikitPrimary else R.attr.uikitTextPrimary, selected)
    }

    companion object {
        const val OWN = 0
        /** No question chosen yet. */
        const val NONE = -1
    }
}
