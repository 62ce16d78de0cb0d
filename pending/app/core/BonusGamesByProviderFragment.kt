/*
 * Shows a list of bonus slot games and opens the game the user taps. onAttachHook takes the
 * navigator from the parent component and builds the game delegate there. It has to run before
 * onViewReady, which uses that delegate and wires the toolbar and list clicks to the parent
 * component. onDataBound subscribes to the view model's state, and each emitted GamesState
 * replaces the list contents.
 */
package app.core

import android.os.Bundle
import com.xslots.client.R
import kotlin.LazyThreadSafetyMode

class BonusGamesByProviderFragment :
    BaseFragment<FragmentBonusGamesByProviderBinding>(R.layout.fragment_bonus_games_by_provider) {

    private val viewModel: BonusGamesByProviderViewModel by LazyThreadSafetyMode.NONE.viewModelByDependency()
    private val binding: FragmentBonusGamesByProviderBinding by viewBinding()

    /**
     * These values are read from and stored in the fragment arguments under these keys.
     */
    private var providerName by string("PROVIDER_NAME_KEY")
    private var bonusId by int("BONUS_ID_KEY")
    private var providerId by long("PROVIDER_ID_KEY")

    private lateinit var navigator: Navigator
    private lateinit var casinoGameFragmentDelegate: CasinoGameFragmentDelegate

    private val parentComponent: CasinoDependencies by LazyThreadSafetyMode.NONE.dependency()

    /**
     * Must run before onViewReady, because the lateinit fields set here are read there and would
     * throw if still unset.
     */
    override fun onAttachHook() {
        parentComponent.also {
            navigator = it.casinoNavigator
            casinoGameFragmentDelegate =
                CasinoGameFragmentDelegate(it.casinoGame, it.gameLauncher)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.selectMenuItem(
            screen = this,
            eventListener = viewModel.gameEvents,
            mainMenuId = EventCategory.SLOTS_AND_LIVECASINO.id()
        )
        binding.toolbar.title = getString(R.string.bonus_games_slots)
        binding.toolbar.setNavigationOnClickListener {
            parentComponent.onBackPressed()
        }
        // Tapping a row and tapping its action icon both open the same game by its id.
        binding.list.setOnItemClickListener {
            parentComponent.openGame(viewModel, it.id)
        }
        binding.list.setOnActionIconClickListener {
            parentComponent.openGame(viewModel, it.id)
        }
    }

    override fun onDataBound() {
        // Each state emission is routed through the adapter to handleGamesSlotsState and is
        // collected in this fragment's scope.
        viewModel.state.collectIn(
            this,
            EventDispatchAdapter(
                2,
                this,
                BonusGamesByProviderFragment::class.java,
                "handleGamesSlotsState",
                "handleGamesSlotsState(Lcom/evvelio/gifts/presentation/BonusGamesByProviderViewModel\$GamesState;)V",
                4,
                21
            )
        )
    }

    private fun handleGamesSlotsState(state: BonusGamesByProviderViewModel.GamesState) {
        binding.list.setItems(state.games)
    }

    companion object
}
