package app.core

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.Flow

/**
 * A games page's game-launch delegate (no file holds it; written from the favourites page, its one built caller): while
 * the page [fragment][attach] is shown it keeps the page's last filter event (the casino category and position the
 * player looks at games from), and each game the page's view model asks to open ([handleEvent]) is launched from there
 * through the lobbies' launch step (its loading screen on [router]).
 */
class GamesFragmentDelegate(private val router: Router) {
    private var filter: GameFilterEvent? = null

    fun attach(fragment: Fragment, filterEvents: Flow<GameFilterEvent>) {
        filterEvents.observeWithLifecycle(fragment) { filter = it }
    }

    /** The page's category is the launch's source (a category with no lobby of that name opens as UNKNOWN). */
    fun handleEvent(fragment: Fragment, game: GameItemResponse) {
        val category = filter?.category
        val source = PartitionType.entries.firstOrNull { it.name == category?.name } ?: PartitionType.UNKNOWN
        router.openGameLoading(game, source, filter?.position ?: 0, fragment.javaClass.simpleName, false, "")
    }
}
