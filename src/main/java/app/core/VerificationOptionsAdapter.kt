package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.xslots.client.R

/**
 * The verification options' list (no file held it): one card per option, its name, sub-name, description and
 * logo, as the first commit's option binder (`ViewStateBinder`'s last branch) fills them.
 */
class VerificationOptionsAdapter : ListAdapter<VerificationOptionUiModel, VerificationOptionsAdapter.Holder>(DIFF) {
    class Holder(val binding: VerificationOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.verification_option_item, parent, false) as MaterialCardView
        return Holder(VerificationOptionItemBinding(view, view.findViewById<TextView>(R.id.cardBody)!!, view.findViewById<ImageView>(R.id.icon)!!,
            view.findViewById<TextView>(R.id.title)!!, view.findViewById<TextView>(R.id.titleBody)!!))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            title.text = item.name
            titleBody.text = item.subName
            cardBody.text = item.description
            // An empty imageUrl keeps the default logo.
            if (item.imageUrl.isNotEmpty()) Glide.with(icon).load(item.imageUrl).placeholder(R.drawable.verification_option_default_logo).into(icon)
            else icon.setImageResource(R.drawable.verification_option_default_logo)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VerificationOptionUiModel>() {
            override fun areItemsTheSame(old: VerificationOptionUiModel, new: VerificationOptionUiModel) = old.type == new.type
            override fun areContentsTheSame(old: VerificationOptionUiModel, new: VerificationOptionUiModel) = old == new
        }
    }
}
