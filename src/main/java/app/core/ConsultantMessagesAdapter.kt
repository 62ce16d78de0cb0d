package app.core

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The chat's messages list (no file held it; `ConsultantChatFragment.getMessagesAdapter` gives it): one row per message,
 * the user's at the end side, the consultant's at the start side, with the names of its attached files under its text;
 * tapping a row with files passes each to [onFileClick].
 */
class ConsultantMessagesAdapter(private val onFileClick: (FileInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ConsultantChatViewModel.ChatMessage> = emptyList()
        private set

    fun submit(messages: List<ConsultantChatViewModel.ChatMessage>) {
        items = messages
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = items[position]
        (holder.itemView as TextView).apply {
            text = (listOf(message.text).filter { it.isNotEmpty() } + message.files.map { it.fileName }).joinToString("\n")
            gravity = if (message.fromConsultant) Gravity.START else Gravity.END
            setOnClickListener(if (message.files.isEmpty()) null else View.OnClickListener { message.files.forEach(onFileClick) })
        }
    }
}
