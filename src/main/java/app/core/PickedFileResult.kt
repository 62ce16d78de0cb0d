package app.core

import java.io.File

/**
 * What `ConsultantFilePickerDialog` makes of a picked URI (no file held it; written from the sheet): an image, a
 * document of the sheet's MIME types, an unsupported file, or a pick that could not be read.
 */
sealed interface PickedFileResult

data class PickedImage(val file: File) : PickedFileResult

data class PickedDocument(val file: File) : PickedFileResult

object UnsupportedFile : PickedFileResult

object PickFailed : PickedFileResult
