/*
 * Holds the tournaments list state: a progress flag, an optional Lottie config and the adapter
 * items.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

data class TournamentsListState(
    val progress: Boolean,
    val lottieConfig: LottieConfig?,
    val adapterList: List<BaseSingleItemModel<out RecyclerView.ViewHolder>>,
)
