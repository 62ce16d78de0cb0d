/*
 * Bottom-sheet dialog offering recovery actions for a chat message that failed, built from a list
 * of MessageErrorState values read from the arguments. On resume it shows each action row only
 * when a matching state is in the list. Group headers and the resend-all row appear only when the
 * list holds more than one state. Each click posts an empty fragment result under its own key,
 * leaving the handling to whoever listens for that key.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.xslots.client.R
import org.galtalin.consultantchat.presentation.dialogs.senderror.model.MessageErrorState

class ConsultantSendErrorDialog : BaseBottomSheetDialogFragment<DialogConsultantSendErrorMessageBinding>() {

    private val binding by dialogViewBinding(DialogConsultantSendErrorMessageBinding::bind)
    /**
     * Taken from the fragment arguments under this key, so the caller must put the list there
     * before showing the dialog.
     */
    private val messageErrorStateList: List<MessageErrorState> by listArg("INIT_MESSAGE_ERROR_STATE_KEY")

    override fun getBackgroundViewId(): Int {
        return R.id.root
    }

    override fun getTintColor(): Int {
        return R.attr.uikitBackgroundContent
    }

    override fun getContentBinding(): DialogConsultantSendErrorMessageBinding {
        return binding
    }

    override fun getSubtitleText(): String {
        return getString(R.string.bottom_file_title)
    }

    /**
     * Visibility and listeners are set again on every resume, so the rows always match the current
     * list.
     */
    override fun onScreenResumed() {
        with(binding) {
            tvUploadFileAgain.isVisible = messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.Resend }
            tvDeleteFile.isVisible = messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.RemoveMessage }
            llTryDownloadAttachment.isVisible = messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.RetryDownloading }
            // With only one RetryDownloading state the row shows but its header stays hidden; with
            // two states of any kind plus a RetryDownloading, the header appears too.
            tvDownloadAttachmentHeader.isVisible = messageErrorStateList.size > 1 && messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.RetryDownloading }
            tvUploadAllFilesAgain.isVisible = messageErrorStateList.size > 1 && messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.Resend }
            llTryUploadAttachment.isVisible = messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.RetryUploading }
            tvUploadAttachmentHeader.isVisible = messageErrorStateList.size > 1 && messageErrorStateList.any { messageErrorState -> messageErrorState is MessageErrorState.RetryUploading }
            // Every result carries an empty Bundle, so a listener can tell the actions apart only
            // by the request key.
            llTryDownloadAttachment.setOnClickListener { setFragmentResult(TRY_TO_DOWNLOAD_ATTACHMENT, Bundle()) }
            llTryUploadAttachment.setOnClickListener { setFragmentResult(TRY_TO_UPLOAD_ATTACHMENT, Bundle()) }
            tvDeleteFile.setOnClickListener { setFragmentResult(DELETE_FILE_KEY, Bundle()) }
            tvUploadFileAgain.setOnClickListener { setFragmentResult(TRY_TO_SEND_MESSAGE_AGAIN, Bundle()) }
            tvUploadAllFilesAgain.setOnClickListener { setFragmentResult(TRY_TO_SEND_ALL_MESSAGES_AGAIN, Bundle()) }
        }
    }

    companion object
}
