/*
 * Screen that lists one month's games for cashback in a two-column grid, where tapping a game
 * toggles whether it is chosen. The month comes from the MONTH_GAME argument, and the games load
 * on the io dispatcher in the view model's scope, with failures passed to onLoadFailed.
 * onAttachHook must set the view model factory before viewModel is first read. Load states drive
 * the progress view, the list and the accept label, and set-games failures show a toast.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.xslots.client.R

class CashbackSelectorFragment : BaseFragment2(R.layout.cashback_selector_layout) {

    companion object {
        val rulesTag = RulesTag(18)
    }

    val binding by ViewBindingDelegates.viewBinding(this, CashbackSelectorLayoutBinding::bind)
    /**
     * The factory lambda runs on first access, so viewModelFactory must already be assigned at
     * that point.
     */
    val viewModel: CashbackGamesViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in onAttachHook; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            actionView.setOnClickListener {
                ViewModelFactoryLambda(this@CashbackSelectorFragment, index = 0)()
            }
            // The label starts at zero chosen until a Loaded state recounts it.
            acceptText.text = getString(R.string.cashback_accept_slots, 0.toString())
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }

        val model = viewModel
        // A missing argument bundle or key gives month 0.
        val month = arguments?.getLong("MONTH_GAME", 0L) ?: 0L
        model.viewModelScope.launchSafe(
            { model.onLoadFailed(it) },
            null,
            model.dispatchers.io(),
        ) { model.loadMonthGames(month) }
    }

    /**
     * A null at any step of the safe-call chain, whether the application is not a provider, has no
     * entry or holds another type, falls through to error().
     */
    override fun onAttachHook() {
        ((requireActivity().application as? ApplicationComponentProvider)?.dependencies()
            ?.get(CashbackComponentFactory::class.java)?.get() as? CashbackComponentFactory)?.let {
            // Throws if the application does not provide CashbackComponentFactory, which fails the
            // attach early.
            this.viewModelFactory = it.create(FragmentUtils.findRouter(this)).gamesViewModelFactory()
        } ?: error(
            "Cannot create dependency ${CashbackComponentFactory::class.java.name}"
        )
    }

    override fun onDataBound() {
        with(viewModel) {
            // The two flows are collected with different lifecycle states: DESTROYED for load
            // state and STARTED for set-games state.
            loadingState.collectWithLifecycle(
                fragment = this@CashbackSelectorFragment,
                lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED,
                collector = this@CashbackSelectorFragment::observeGamesCashBackState
            )

            errorState.collectWithLifecycle(
                fragment = this@CashbackSelectorFragment,
                lifecycleState = androidx.lifecycle.Lifecycle.State.STARTED,
                collector = this@CashbackSelectorFragment::observeSetGamesState
            )
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

    /** Shows the month's games, each chosen one marked; the accept label counts the chosen ones. */
    fun observeGamesCashBackState(state: GamesCashBackState) {
        // The progress view is visible only for Loading; both Loaded and Failed hide it.
        setProgressVisible(state is GamesCashBackState.Loading)
        when (state) {
            is GamesCashBackState.Loaded -> {
                // Each Loaded state builds a new adapter that replaces the old one, and a tap
                // passes the game to viewModel.toggle.
                binding.recyclerView.adapter = CashbackGamesAdapter(state.games) { viewModel.toggle(it) }
                // E.g. five games with two chosen fill the label's argument with "2".
                binding.acceptText.text = getString(R.string.cashback_accept_slots, state.games.count { it.chosen }.toString())
            }
            is GamesCashBackState.Failed -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
            GamesCashBackState.Loading -> Unit
        }
    }

    /** A refused choice is told; a saved one closes the screen (the view model goes back). */
    fun observeSetGamesState(state: SetGamesState) {
        // Every other set-games state is ignored here.
        if (state is SetGamesState.Failed) Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
    }

}
