package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.flow.filterNotNull

/**
 * The main page of a tournament's screen (fragment_tournament_main_info, bound by
 * [TournamentMainInfoBinder]): the tournament's title and prize fund as title rows, from the
 * screen's view model. (Written from its layout, binder and the pager; no file holds it.)
 */
class TournamentMainInfoFragment : BaseFragment2(R.layout.fragment_tournament_main_info) {

    private val viewModel: TournamentViewModel by viewModels({ requireParentFragment() })

    val binding by ViewBindingDelegates.viewBinding(this) { TournamentMainInfoBinder.INSTANCE.invoke(it) as TournamentMainInfoBinding }

    private val adapter = TitlesAdapter()

    override fun shouldShowNavBar(): Boolean = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.rvMainInfo.adapter = adapter
        binding.llStatusView.isVisible = false
    }

    override fun onDataBound() {
        viewModel.tournament.filterNotNull().observeWithLifecycle(this) { tournament ->
            // The shimmer shows until the tournament has been read.
            binding.flShimmer.isVisible = false
            adapter.submit(listOfNotNull(
                tournament.name,
                tournament.prizeFund?.let { "${getString(R.string.prize_fund)} $it" },
            ))
        }
    }

    /** The page's rows: one item_tournament_main_info_title per text. */
    class TitlesAdapter : RecyclerView.Adapter<TitlesAdapter.TitleHolder>() {
        private var titles: List<String> = emptyList()

        class TitleHolder(val binding: ItemTournamentMainInfoTitleBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(titles: List<String>) {
            this.titles = titles
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.item_tournament_main_info_title, parent, false) as FrameLayout
            return TitleHolder(ItemTournamentMainInfoTitleBinding(root, root.findViewById<com.google.android.material.textview.MaterialTextView>(R.id.tvShowAll)!!, root.findViewById<com.google.android.material.textview.MaterialTextView>(R.id.tvTitle)!!))
        }

        override fun onBindViewHolder(holder: TitleHolder, position: Int) {
            holder.binding.tvTitle.text = titles[position]
            holder.binding.tvShowAll.isVisible = false
        }
    }
}
