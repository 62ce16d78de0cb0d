package app.core

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.xslots.client.R
import javax.inject.Provider
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The scratch card game's holder (no file held it; written from what OneXGamesScreens.ScratchCardsScreen
 * and ScratchCardFragment call): it takes the game's params and launch source, holds the game's
 * [component], and shows the game fragment, which takes its view model from that component.
 */
class ContainerFragment3 : BaseFragment2(R.layout.fragment_scratch_card_host) {

    /** The game's graph: makes the game's view model from the root graph. */
    class Component(val viewModelProvider: Provider<ViewModel>)

    var component: Component? = null

    /** The bonus the game was opened with, and where from (kept as the screen hands them over). */
    private var betData = BetData.EMPTY
    private var source: GameFilterEvent? = null

    fun setGameParams(gameParams: BetData) {
        betData = gameParams
    }

    fun setLaunchSource(launchSource: GameFilterEvent) {
        source = launchSource
    }

    override fun onAttachHook() {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        component = Component { graph.scratchCardViewModelFactory.create(GameViewModel3::class.java, CreationExtras.Empty) }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // A restored holder keeps the game fragment it had.
        if (childFragmentManager.findFragmentById(R.id.scratchCardGameContainer) == null) {
            childFragmentManager.commit { replace(R.id.scratchCardGameContainer, ScratchCardFragment()) }
        }
    }
}
