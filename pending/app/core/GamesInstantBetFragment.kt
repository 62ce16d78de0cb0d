/*
 * Wires three debounced bet buttons to InstantBetClickAction, each with its own index 0, 1 or 2.
 * The view model state is collected through LifecycleFlowCollector into InstantBetStateCollector
 * on the view lifecycle scope. The fragment also listens for the bet settings dialog result and
 * styles the status bar with light icons.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.core.databinding.FragmentGamesInstantBetBinding

/**
 * Fragment for instant bet.
 */
class GamesInstantBetFragment : BaseFragment2(R.layout.fragment_games_instant_bet) {

    lateinit var viewModelFactory: AnalyticsTracker

    lateinit var navigator: Navigator

    val binding by fragmentViewBinding(FragmentGamesInstantBetBinding::bind)

    /**
     * The view model is created lazily by viewModelFactory, so the factory must be set before
     * viewModel is first read; otherwise the lateinit access throws.
     */
    private val viewModel: RulesTag by viewModels { viewModelFactory }

    private var raiseGame: Boolean by BundleBoolean("RAISE_GAME_BUNDLE")

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button = binding.button
        val interval = DebounceInterval.INTERVAL_500
        button.click(interval, InstantBetClickAction(this, 0))
        binding.secondButton.click(interval, InstantBetClickAction(this, 1))
        binding.thirdButton.click(interval, InstantBetClickAction(this, 2))

        val stateFlow = viewModel.state.asViewFlow()
        val stateCollector = InstantBetStateCollector(this)
        val owner = viewLifecycleOwner
        // The scope belongs to the view lifecycle, so collection stops when the view is destroyed
        // rather than when the fragment is.
        owner.lifecycle.coroutineScope.launch(
            block = LifecycleFlowCollector(stateFlow, owner, stateCollector)
        )

        setDialogResultListener("REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY", BetSettingsResultListener(this))
    }

    override fun onAttachHook() {
        // Only a grandparent of type GamesInstantBetHostFragment is notified; any other nesting
        // does nothing.
        val host = parentFragment?.parentFragment as? GamesInstantBetHostFragment
        host?.betSettingsDialog?.onDismiss(this)
    }

    override fun applyStatusBarStyle() {
        activity?.window?.apply {
            StatusBarStyler.apply(
                this,
                requireContext(),
                themeAttr = R.attr.uikitStaticBlack,
                defaultColorAttr = android.R.attr.statusBarColor,
                lightIcons = true
            )
        }
    }
}
