/*
 * Immutable state of an email code-entry screen: entered email and code, button and network flags,
 * texts, visibility of the can't-get-code option, and loading.
 */
package app.core

data class UiState6(
        val email: String,
        val inputCode: String,
        val enableButton: Boolean,
        val networkConnected: Boolean,
        val title: String,
        val actionButtonText: String,
        val cantGetCodeVisible: Boolean,
        val loading: Boolean,
) {
    /**
     * Hand-written so the printed name is UiState, with fields listed in constructor order.
     */
    override fun toString(): String =
            "UiState(email=$email, inputCode=$inputCode, enableButton=$enableButton, " +
                    "networkConnected=$networkConnected, title=$title, " +
                    "actionButtonText=$actionButtonText, cantGetCodeVisible=$cantGetCodeVisible, " +
                    "loading=$loading)"
}
