package app.core

import org.galtalin.security.impl.presentation.secret_question.models.SecretQuestionUiModel

/**
 * The secret-question choice sheet's state (written from `SecretQuestionPresenter`'s `when`; no file holds it;
 * `SecretQuestionFlowContinuation` names the same states `LoadingState3` and `ItemsLoaded`): loading, the rows
 * to choose from, or an error.
 */
sealed class SecretQuestionChoiceState {
    object Loading : SecretQuestionChoiceState()
    data class Content(val data: List<SecretQuestionUiModel>) : SecretQuestionChoiceState()
    data class Error(val error: Throwable) : SecretQuestionChoiceState()
}

/** What the choice sheet ends with (written from `SecretQuestionPresenter`; no file holds it): the question chosen. */
sealed class SecretQuestionChoiceResult {
    data class Success(val question: SecretQuestionUiModel) : SecretQuestionChoiceResult()
}
