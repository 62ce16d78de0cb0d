package app.core

/** The call-order form: the typed (formatted) number, the comment and whether a request runs. */
data class OrderCallUiState(
    val loading: Boolean,
    val phone: String,
    val requestCallback: String,
)
