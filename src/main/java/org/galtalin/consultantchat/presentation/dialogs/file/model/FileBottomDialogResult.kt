package org.galtalin.consultantchat.presentation.dialogs.file.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * What the chat's file dialog returns under `FILE_DIALOG_RESULT_RESULT_KEY` (no file held it; written from
 * `ConsultantChatFragment.onFileDialogResult` and the dialog's view model lambdas): one picked file, or picked images.
 */
sealed class FileBottomDialogResult : Parcelable {
    data class FileResult(val file: File) : FileBottomDialogResult()

    data class ImageResult(val images: List<File>) : FileBottomDialogResult()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val paths = when (this) {
            is FileResult -> listOf(file.path)
            is ImageResult -> images.map { it.path }
        }
        dest.writeInt(if (this is FileResult) 0 else 1)
        dest.writeStringList(paths)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileBottomDialogResult> {
            override fun createFromParcel(source: Parcel): FileBottomDialogResult {
                val kind = source.readInt()
                val paths = ArrayList<String>().also { source.readStringList(it) }
                return if (kind == 0) FileResult(File(paths.single())) else ImageResult(paths.map(::File))
            }

            override fun newArray(size: Int) = arrayOfNulls<FileBottomDialogResult>(size)
        }
    }
}
