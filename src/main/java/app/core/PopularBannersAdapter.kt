package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xslots.client.R

/** The promotions page's list: each promotion's picture and title; a tap goes to [onClick]. */
class PopularBannersAdapter(private val onClick: (BannerItem) -> Unit) :
    ListAdapter<BannerItem, PopularBannersAdapter.Holder>(object : DiffUtil.ItemCallback<BannerItem>() {
        override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)!!
        val title: TextView = view.findViewById(R.id.title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_popular_banner, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val banner = getItem(position)
        holder.title.text = banner.title
        Glide.with(holder.image).load(banner.imageUrl).into(holder.image)
        holder.itemView.setOnClickListener { onClick(banner) }
    }
}
