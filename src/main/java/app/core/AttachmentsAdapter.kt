package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The chat's attachments row (no file held it; `ConsultantChatFragment.attachmentsAdapterLazy`): each attached image
 * (`AttachedImageUiItem`, bound as the first commit's `AdapterBindingDelegate` 1 does) with its remove button, which
 * passes the image's path to [onRemove] (the first commit's `ClickHandler` 4).
 */
class AttachmentsAdapter(private val onRemove: (String) -> Unit) : RecyclerView.Adapter<AttachmentsAdapter.Holder>() {
    class Holder(val binding: AttachedImageBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<AttachedImageUiItem> = emptyList()
        private set

    fun submit(attached: List<AttachedImageUiItem>) {
        items = attached
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(AttachedImageBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        Glide.with(holder.binding.image).load(File(item.path)).into(holder.binding.image)
        holder.binding.button.setOnClickListener { onRemove(item.path) }
    }
}
