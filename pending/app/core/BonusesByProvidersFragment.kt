/*
 * Fragment that shows a list of bonus games from its view model's state. injectDependencies fills
 * both lateinit delegates from the component, and this must happen before viewModel is first read,
 * because its factory is casinoDelegate. init0 connects the game-launch helper to
 * viewModel.gameEvents and sets up the list and toolbar. bindData then collects gamesState,
 * switching the spinner and feeding the adapter.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch

class BonusesByProvidersFragment : BaseFragment2(R.layout.fragment_bonuses_by_providers) {

    lateinit var casinoDelegate: ScreenFactory2
    lateinit var casinoGameFragmentDelegate: ShortcutHelper

    val viewModel: BonusesByProvidersViewModel by viewModels { casinoDelegate }
    val binding: FragmentBonusesByProvidersBinding by viewBinding2(FragmentBonusesByProvidersBinding::bind)
    private val bonusId: Int by BundleInt("BONUS_ID_KEY")

    private val adapter: BonusItemAdapter by lazy {
        BonusItemAdapter()
    }

    /**
     * Built from this fragment on first access, which is in injectDependencies.
     */
    private val component: BonusesByProvidersComponent by lazy(LazyThreadSafetyMode.NONE) {
        BonusesByProvidersComponent.create(this)
    }

    override fun onDestroyView() {
        // The adapter is a fragment-level lazy that outlives the view, so it is detached here to
        // drop its link to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun init0(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.setup(this, viewModel.gameEvents, LiveCasinoPartition.SLOTS_AND_LIVECASINO.id)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(r())
            recyclerView.adapter = adapter
            toolbar.setTitle(getString(R.string.bonus_games_slots))
            toolbar.setOnBackClickListener { viewModel.onBackPressed() }
        }
    }

    override fun injectDependencies() {
        component.run {
            casinoDelegate = viewModelFactoryProvider.instance as ScreenFactory2
            casinoGameFragmentDelegate = ShortcutHelper(casinoNavigator, gameLauncher)
        }
    }

    override fun bindData() {
        val gamesState = viewModel.gamesState
        val lifecycle = viewLifecycleOwner.lifecycle
        lifecycle.coroutineScope.launch {
            // Collection pauses when the view lifecycle drops below STARTED and resumes when it
            // returns, and the launched job ends with the view lifecycle.
            gamesState.flowWithLifecycle(lifecycle).collect { handleGamesSlotsState(it) }
        }
    }

    private fun handleGamesSlotsState(state: BonusesByProvidersViewModel.GamesState) {
        showLoading(state.isLoading)
        adapter.setItems(state.games)
    }

    fun showLoading(isLoading: Boolean) {
        // The list and the progress bar are exclusive: exactly one of them is visible.
        binding.recyclerView.isVisible = !isLoading
        binding.progressLayout.progressBar.isVisible = isLoading
    }

    companion object
}
