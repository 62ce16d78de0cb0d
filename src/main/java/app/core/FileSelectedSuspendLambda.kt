package app.core

import java.io.File
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult

/**
 * Exactly one event is sent per file: the file result only when its status is SupportedFileResult,
 * otherwise the error carrying that status.
 */
suspend fun FileBottomDialogViewModel.selectFile(file: File) {
    val status = fileChecker(file)
    if (status != SupportedFileResult) {
        sendEvent(ValidateFileError(status))
    } else {
        sendEvent(FileDialogResultEvent(FileBottomDialogResult.FileResult(file)))
    }
}
