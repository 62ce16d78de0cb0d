package app.core

import org.galtalin.consultantchat.presentation.dialogs.rate.model.RatingModel

/**
 * What the consultant chat's view model asks of its screen (no file held it; `ConsultantChatFragment.handleEvent`). The
 * chat screen's event collector matches [ShowRatingEvent] among the [ChatEvent]s it receives, so it is a chat event.
 */
sealed interface ConsultantChatEvent : ChatEvent

/** The server asks for the consultant's rating: the rate sheet opens with [rating], the one given before if any. */
data class ShowRatingEvent(val rating: RatingModel) : ConsultantChatEvent

/** The attach button was pressed: the attach sheet opens (`ConsultantChatFragment.handleEvent`). */
object OpenAttachPickerEvent : ConsultantChatEvent

/** More than 10 images were picked: the first 10 stay attached (`ConsultantChatFragment.onFileDialogResult`). */
class AttachmentsLimitEvent : ConsultantChatEvent
