package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.galtalin.consultantchat.presentation.dialogs.file.model.FileBottomDialogResult

/**
 * The chat's attach sheet's view model (no file held it; written from `ConsultantFilePickerDialog`, which names it
 * `ConsultantFileViewModel`, and from `selectFile` and `collectFileStatuses`, which name it `FileBottomDialogViewModel`
 * and `FileBottomDialogHost`): each picked file is checked against the chat's attach settings ([fileChecker]) and
 * [events] gives the sheet either the pick for the chat ([FileDialogResultEvent]) or the failed check ([ValidateFileError]).
 */
class FileBottomDialogViewModel(
    val coroutineDispatchers: DispatcherProvider,
    val fileChecker: CheckAttachFileSettingsScenario,
) : ViewModel() {
    private val eventChannel = Channel<FileValidationResult>(Channel.BUFFERED)
    val events: Flow<FileValidationResult> = eventChannel.receiveAsFlow()

    suspend fun sendEvent(event: FileValidationResult) = eventChannel.send(event)

    /** Picked images (the gallery's or the camera's) go to the chat together once each passes the check. */
    fun onImagesSelected(files: List<File>) {
        CoroutineLauncher.launchCatching(viewModelScope, { error -> error.printStackTrace() }, null,
            coroutineDispatchers.io(), { collectFileStatuses(files, this@FileBottomDialogViewModel) }, 10)
    }
}

/** What the attach sheet's view model tells the sheet (named by `ValidateFileError`, its failed check). */
interface FileValidationResult

/** The checked pick the sheet returns to the chat (`selectFile` names it `FileChosenEvent`). */
data class FileDialogResultEvent(val result: FileBottomDialogResult) : FileValidationResult
