package app.core

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.Flow

/**
 * A lobby's game-launch delegate: while the lobby [fragment][attach] is shown, each game its view model asks to
 * open is launched through the lobby's launch step (its loading screen on [router]).
 */
class CasinoGameFragmentDelegate(private val router: Router) {
    fun attach(fragment: Fragment, events: Flow<GameItemResponse>, source: PartitionType) {
        events.observeWithLifecycle(fragment) { game ->
            router.openGameLoading(game, source, 0, fragment.javaClass.simpleName, false, "")
        }
    }
}
