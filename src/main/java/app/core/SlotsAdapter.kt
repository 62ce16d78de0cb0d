package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The live casino and slots lobbies' list: each loaded category row, its title (when the server named it)
 * and its games by name. [onGameLaunch] is the lobby's tap on a game (the live lobby's `GameListener.onGameLaunch`, whose
 * card-click analytics and launch step open the game; the slots lobby's `onGameClick`), with its place in the row and the row's category id;
 * [onTitleClick] the tap on a row's title (the live lobby's `GameListener.trackAnalyticsEvent`, which opens the category), with the row's category id.
 */
class SlotsAdapter(
    private val onGameLaunch: ((GameItemResponse, Int, Int, Int) -> Unit)? = null,
    private val onTitleClick: ((Int, Int, String) -> Unit)? = null,
) : RecyclerView.Adapter<SlotsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private class Row(val text: String, val game: GameItemResponse? = null, val position: Int = 0, val categoryId: Int = 0, val textRes: Int = 0, val onClick: (() -> Unit)? = null)

    private var rows: List<Row> = emptyList()

    /** The live lobby: its header (the banners, then the partition's games) above the rows. */
    fun submit(state: LiveCasinoUiState) {
        submit(state.categories, state.error)
        val banners = (state.header.content as? BannersContent)?.banners.orEmpty().map { Row(it.title.orEmpty()) }
        val games = (state.content.content as? GamesContent)?.games.orEmpty().mapIndexedNotNull { i, game -> game.name?.let { Row(it, game, i) } }
        rows = banners + games + rows
        notifyDataSetChanged()
    }

    /** The rows, or while none has games, the lobby's screen-wide error (its message, then its button, which retries). */
    fun submit(categories: List<CategoryItem>, screenError: ErrorStateModel) {
        submitList(categories)
        val error = screenError.config.takeIf { screenError.type != ContentErrorType.NO_ERROR && rows.isEmpty() } ?: return
        rows = listOf(Row("", textRes = error.message), Row("", textRes = error.buttonMessage, onClick = error.onButtonClick)).filter { it.textRes != 0 }
        notifyDataSetChanged()
    }

    fun submitList(categories: List<CategoryItem>) {
        rows = categories.mapNotNull { it.content as? CategoryGamesContent }
            .flatMap { row ->
                listOfNotNull(row.title.ifEmpty { null }?.let { Row(it, onClick = onTitleClick?.let { click -> { click(row.id, row.id, row.title) } }) }) +
                    row.games.mapIndexedNotNull { i, game -> game.name?.let { Row(it, game, i, row.id) } }
            }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        holder.text.text = if (row.textRes != 0) holder.text.context.getString(row.textRes) else row.text
        val game = row.game
        val click: (() -> Unit)? = if (game != null) ({ onGameLaunch?.invoke(game, row.position, row.categoryId, row.categoryId) }) else row.onClick
        holder.text.setOnClickListener(click?.let { onClick -> android.view.View.OnClickListener { onClick() } })
    }
}
