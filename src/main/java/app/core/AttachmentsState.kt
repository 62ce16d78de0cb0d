package app.core

import java.io.File

/**
 * The files the player has attached to the message being typed (no file held it; written from
 * `ConsultantChatFragment.onFileDialogResult`): up to 10 images, or one other file, or none.
 */
sealed interface AttachmentsState

data class AttachedImagesState(val files: List<File>) : AttachmentsState

data class AttachedFileState(val file: File) : AttachmentsState

object NoAttachmentsState : AttachmentsState
