package app.core

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvelio.home.presentation.models.HomeScreenContentUiState
import com.evvelio.home.presentation.models.HomeScreenContentUiState.Kind
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton

/**
 * The home lobby's list: one row per shown section (a title and its tiles, or a loader while it
 * loads), then the screen-wide error with its retry button.
 */
class HomeSlotsAdapter(private val gamesActions: HomeGamesActions) : ListAdapter<HomeSlotsAdapter.Row, RecyclerView.ViewHolder>(Diff) {

    sealed interface Row

    data class SectionRow(val section: HomeScreenContentUiState.Section) : Row

    data class ErrorRow(val error: ErrorStateModel) : Row

    /** A tile of a section: what it shows and what a click on it does. */
    data class Tile(val id: Long, val title: String, val onClick: (() -> Unit)?)

    fun interface Refresher {
        fun refresh()
    }

    /** Binds the shown rows again, so they show their content anew when the screen comes back. */
    val refresher = Refresher { notifyItemRangeChanged(0, itemCount) }

    fun submit(state: HomeScreenContentUiState) {
        val error = state.error.takeIf { it.type != ContentErrorType.NO_ERROR }
        submitList(state.sections.map(::SectionRow) + listOfNotNull(error?.let(::ErrorRow)))
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is ErrorRow) TYPE_ERROR else TYPE_SECTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ERROR) ErrorHolder(parent) else SectionHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is SectionRow -> (holder as SectionHolder).bind(row.section)
            is ErrorRow -> (holder as ErrorHolder).bind(row.error)
        }
    }

    /** The section's title (null for rows without one) and what a click on it opens. */
    private fun header(kind: Kind): Pair<Int?, (() -> Unit)?> = when (kind) {
        Kind.BANNERS, Kind.LUCKY_SLOT -> null to null
        Kind.ONE_X_GAMES -> R.string.games to { gamesActions.onOpenAllGames("popular_new_top") }
        Kind.TOURNAMENTS -> R.string.tournaments to null
        Kind.TASKS -> R.string.daily_quest_title_slots to null
        Kind.SLOTS -> R.string.popular to { gamesActions.onCategoryClicked(LiveCasinoPartition.SLOTS) }
        Kind.LIVE_CASINO -> R.string.live_casino to { gamesActions.onCategoryClicked(LiveCasinoPartition.LIVE_CASINO) }
    }

    /** The section's tiles; a game's click is counted under its section (1 games, 2 slots, 4 live casino), and a slots or
     * live-casino game opens. */
    private fun tiles(section: HomeScreenContentUiState.Section): List<Tile> {
        fun gameTiles(games: List<GameItemResponse>, number: Int) = games.mapIndexed { index, game ->
            val id = game.id ?: 0L
            Tile(id, game.name.orEmpty()) { gamesActions.onGameClicked(game, index, number) }
        }
        return when (val content = section.content) {
            is BannersContent -> content.banners.map { Tile(it.id?.toLong() ?: 0L, it.title.orEmpty(), null) }
            is OneXGamesContent -> content.items.mapIndexed { index, item ->
                Tile(item.id, item.title) { gamesActions.trackGameClick(1, index, item.id) }
            }
            is GamesContent -> gameTiles(content.games, if (section.kind == Kind.LIVE_CASINO) 4 else 2)
            is TasksContent -> content.tasks.map { Tile(it.id, "${it.title} ${it.progress}/${it.goal}", null) }
            is TournamentsContent -> content.tournaments.map { Tile(it.id ?: 0L, it.name.orEmpty(), null) }
            else -> emptyList()
        }
    }

    private inner class SectionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    ) {
        private val title = TextView(parent.context)
        private val loader = ProgressBar(parent.context)
        private val tilesAdapter = TilesAdapter()
        private val tilesList = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tilesAdapter
        }

        init {
            (itemView as LinearLayout).apply {
                addView(title)
                addView(loader)
                addView(tilesList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        fun bind(section: HomeScreenContentUiState.Section) {
            val (titleRes, onTitleClick) = header(section.kind)
            title.visibility = if (titleRes == null) android.view.View.GONE else android.view.View.VISIBLE
            titleRes?.let(title::setText)
            title.setOnClickListener(onTitleClick?.let { click -> ViewClickBinder.wrap({ click() }) })
            loader.visibility = if (section.isLoading) android.view.View.VISIBLE else android.view.View.GONE
            tilesAdapter.submitList(if (section.isLoading) emptyList() else tiles(section))
        }
    }

    private class ErrorHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
    ) {
        private val message = TextView(parent.context)
        private val button = DsButton(parent.context)

        init {
            (itemView as LinearLayout).apply {
                addView(message)
                addView(button)
            }
        }

        fun bind(error: ErrorStateModel) {
            val config = error.config
            if (config.message != 0) message.setText(config.message) else message.text = null
            button.visibility = if (config.onButtonClick == null) android.view.View.GONE else android.view.View.VISIBLE
            button.setButtonText(if (config.buttonMessage != 0) itemView.context.getString(config.buttonMessage) else "")
            button.setOnClickListener(config.onButtonClick?.let { click -> ViewClickBinder.wrap({ click() }) })
        }
    }

    private class TilesAdapter : ListAdapter<Tile, RecyclerView.ViewHolder>(TileDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                val padding = parent.resources.getDimensionPixelSize(R.dimen.space_8)
                setPadding(padding, padding, padding, padding)
            },
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tile = getItem(position)
            (holder.itemView as TextView).text = tile.title
            holder.itemView.setOnClickListener(tile.onClick?.let { click -> ViewClickBinder.wrap({ click() }) })
        }
    }

    private object TileDiff : DiffUtil.ItemCallback<Tile>() {
        override fun areItemsTheSame(old: Tile, new: Tile) = old.id == new.id
        override fun areContentsTheSame(old: Tile, new: Tile) = old == new
    }

    private object Diff : DiffUtil.ItemCallback<Row>() {
        override fun areItemsTheSame(old: Row, new: Row) = when {
            old is SectionRow && new is SectionRow -> old.section.kind == new.section.kind
            else -> old is ErrorRow && new is ErrorRow
        }

        override fun areContentsTheSame(old: Row, new: Row) = old == new
    }

    private companion object {
        const val TYPE_SECTION = 0
        const val TYPE_ERROR = 1
    }
}
