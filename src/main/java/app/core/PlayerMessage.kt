package app.core

/** A personal message of the player, as the app shows it. */
data class PlayerMessage(
    val id: Long,
    val title: String,
    val text: String,
    val date: Long,
    val isRead: Boolean,
    val action: OpenBonusAction? = null,
)
