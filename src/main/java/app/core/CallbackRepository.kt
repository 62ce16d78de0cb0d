package app.core

/** The player's call-back requests on the casino server: ordering one and the history of them. */
class CallbackRepository(
    private val feedbackApi: BackCallFeedbackApi,
    private val api: CallbackApi,
    private val tokenProvider: TokenProvider,
) {
    /** Asks to be called back on [phone], the captcha [captchaId] solved as [captchaValue]; a refused request throws [ServerException] with the server's text. */
    suspend fun orderCall(captchaId: String, captchaValue: String, phone: String, comment: String?): CallbackFeedbackResponse =
        feedbackApi.postBackCallFeedback(tokenProvider.getToken(), CallbackFeedbackRequest(phone, comment, captchaId, captchaValue)).unwrap()

    /** The call-back requests, as the server lists them. */
    suspend fun getHistory(): List<CallbackHistoryItem> =
        api.getCallbackHistory(tokenProvider.getToken()).unwrap().map {
            CallbackHistoryItem.Callback(it.id ?: 0L, it.phone.orEmpty(), it.comment.orEmpty(), it.date ?: 0L)
        }
}
