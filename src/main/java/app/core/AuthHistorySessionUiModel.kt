/*
 * Display data for one session row: texts, icon resource ids and two visibility flags.
 */
package app.core

data class AuthHistorySessionUiModel(
    val sessionId: String,
    val title: String,
    val subTitle: String,
    val osIconResId: Int,
    val iconColorResId: Int,
    val iconBackgroundColorResId: Int,
    val addStatusBadge: Boolean,
    val deleteIconVisible: Boolean
)
