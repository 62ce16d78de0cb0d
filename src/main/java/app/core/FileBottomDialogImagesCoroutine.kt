package app.core

import java.io.File
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult

// Reports the first file that fails validation, otherwise returns all files as the image result.
suspend fun collectFileStatuses(
    files: List<File>,
    host: FileBottomDialogViewModel,
) {
    // Stops at the first file whose status is not SupportedFileResult, so only one error is
    // reported even when several files fail.
    val invalid = files.firstNotNullOfOrNull { file ->
        val status = host.fileChecker(file)
        status.takeIf { it != SupportedFileResult }
    }
    if (invalid != null) {
        host.sendEvent(ValidateFileError(invalid))
    } else {
        // Every file passed validation; an empty list also lands here and yields an empty image
        // result.
        host.sendEvent(FileDialogResultEvent(FileBottomDialogResult.ImageResult(files)))
    }
}
