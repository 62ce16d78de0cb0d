package app.core

import org.galtalin.security.api.domain.models.SecretQuestionModel

/**
 * The signed-in player's secret question on the casino server ([SecretQuestionApi]), in the app's language
 * (written from its caller, `TypedDelegate.loadSecretQuestions`, and the secret question screen; no file holds it).
 */
class SecretQuestionsRepository(
    private val api: SecretQuestionApi,
    private val tokenProvider: TokenProvider,
    private val language: () -> String,
) {
    /** The questions the server offers. */
    suspend fun getSecretQuestions(): List<SecretQuestionModel> =
        api.getQuestions(tokenProvider.getToken(), language()).unwrap().map { SecretQuestionModel(it.questionId ?: 0, it.questionText.orEmpty()) }

    /** Sets the question [id] (0 with the player's own [otherQuestion]) and its [answer]; a refusal fails with the server's error. */
    suspend fun setSecretQuestion(id: Int, otherQuestion: String?, answer: String) {
        api.setQuestion(tokenProvider.getToken(), QuestionAnswer(id, otherQuestion, answer)).unwrap()
    }
}
