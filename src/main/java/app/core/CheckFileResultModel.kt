package app.core

import android.content.Context
import android.text.format.Formatter
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * What the attach-file check says of a file (no file held it; written from `UploadWorker`, which uploads only a
 * [SupportedFileResult] and reports any other through `SendCheckFileResultUseCase`).
 */
sealed interface CheckFileResultModel

object SupportedFileResult : CheckFileResultModel

/** The file is larger than the chat takes ([maxSize] bytes). */
data class FileTooLargeResult(val maxSize: Long) : CheckFileResultModel

/** The error dialog that tells why the check refused a file: too large (with the limit), else an unsupported type. */
fun CheckFileResultModel.refusalDialog(context: Context) = DialogFields(
    context.getString(R.string.error),
    if (this is FileTooLargeResult) String.format(context.getString(R.string.file_size_exceeds_limit), Formatter.formatShortFileSize(context, maxSize))
    else context.getString(R.string.unsupported_file_type),
    context.getString(R.string.ok_new), null, null, null, null, null, DialogType.WARNING, false
)
