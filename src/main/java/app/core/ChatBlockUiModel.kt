package app.core

/**
 * What the consultant chat's input panel lets the player do (no file held it; written from the first commit's
 * `ConsultantChatFragment.handleEnableSendButtonState`): send only with something to send. The first commit's input and
 * attach flags are left out: nothing built blocks them.
 */
data class ChatBlockUiModel(val sendEnabled: Boolean)
