/*
 * Carries a dialog id and the participant ids, of any type.
 */
package app.core

data class UpdateLeaveParticipantsEvent(
    val dialogId: String,
    val participantIds: List<Any>,
)
