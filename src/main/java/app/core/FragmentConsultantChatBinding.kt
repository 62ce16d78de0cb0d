package app.core

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.xslots.client.R

/**
 * The view binding of `fragment_consultant_chat` (no file held it): the views the built `ConsultantChatFragment` uses
 * (the root, the toolbar, the messages list, the attachments panel with its images' row and the attached file's name
 * and size, the attach button, the message input and the send button).
 */
class FragmentConsultantChatBinding(
    val rootLayout: LinearLayout,
    val toolbar: MaterialToolbar,
    val messagesList: RecyclerView,
    val attachmentsContainer: LinearLayout,
    val attachmentsList: RecyclerView,
    val attachedFileName: TextView,
    val attachedFileSize: TextView,
    val attachButton: ImageButton,
    val messageInput: EditText,
    val sendButton: ImageButton,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = FragmentConsultantChatBinding(
            view as LinearLayout, view.findViewById(R.id.toolbar)!!, view.findViewById(R.id.messagesList)!!,
            view.findViewById(R.id.attachmentsContainer)!!, view.findViewById(R.id.attachmentsList)!!, view.findViewById(R.id.attachedFileName)!!,
            view.findViewById(R.id.attachedFileSize)!!, view.findViewById(R.id.attachButton)!!,
            view.findViewById(R.id.messageInput)!!, view.findViewById(R.id.sendButton)!!,
        )
    }
}
