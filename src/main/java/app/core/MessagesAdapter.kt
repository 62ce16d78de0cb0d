package app.core

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The messages list: one row per message, its title over its text; unread titles are bold; a tapped row gives its message. */
class MessagesAdapter(private val onClick: (PlayerMessage) -> Unit = {}) : RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {
    var items: List<PlayerMessage> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun submit(messages: List<PlayerMessage>) {
        items = messages
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = items[position]
        holder.text.text = "${message.title}\n${message.text}"
        holder.text.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        holder.text.setOnClickListener { onClick(message) }
    }

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
