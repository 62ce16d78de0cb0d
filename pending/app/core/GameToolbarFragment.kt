/*
 * Fragment for a game toolbar whose close, bonus and play-again controls forward taps to
 * GameToolbarViewModel, while the fragment reacts to the view model's flows by going back,
 * enabling or disabling buttons and recoloring the status bar. Its three lateinit dependencies are
 * only set in onAttachHook, and the viewModel delegate uses viewModelFactory lazily, so injection
 * has to happen before onViewCreated first touches the view model.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R

class GameToolbarFragment : BaseFragment2(R.layout.onex_game_toolbar_fragment) {

    lateinit var viewModelFactory: ViewModelFactory2

    lateinit var navigator: DialogStyleHelper

    lateinit var analytics: SnackbarLauncher

    private val binding: OnexGameToolbarFragmentBinding by viewBinding(OnexGameToolbarFragmentBinding::bind)
    private val viewModel: GameToolbarViewModel by viewModels { viewModelFactory }
    private var bonus: GameBonus? by BundleArgument(LUCKY_WHEEL_BONUS)
    private var gameType: OneXGamesType? by BundleArgument(GAME_TYPE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isForceDarkAllowed exists only from API 29 (Q), so older devices must skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.actionButton.isForceDarkAllowed = false
        }

        viewModel.onNavigationCloseFlow.collectIn(viewLifecycleOwner) {
            navigator.back()
        }

        // Buttons are enabled only while the error state is false.
        viewModel.errorState.toEventFlow().collectIn(viewLifecycleOwner) { errorState ->
            setButtonsEnabled(!errorState)
        }

        // The status bar takes backgroundContent while the scroll-up state is true and background
        // otherwise.
        viewModel.isScrollUpState.collectIn(viewLifecycleOwner) { isScrollUpState ->
            val colorAttrResId = if (isScrollUpState) R.attr.backgroundContent else R.attr.background
            p()?.window?.applyStatusBarColor(b0(), colorAttrResId, android.R.attr.statusBarColor, true)
        }

        // Buttons start disabled, so they cannot be tapped before the error state first reports no
        // error.
        setButtonsEnabled(false)
        binding.toolbar.setNavigationOnClickListener {
            viewModel.closeGame()
        }
        binding.bonusButton.clicks(DebounceInterval.INTERVAL_500) {
            viewModel.onOpenBonusInfoDialog()
        }
        binding.actionButton.clicks(DebounceInterval.INTERVAL_500) {
            viewModel.onPlayAgainClicked()
        }

        // When a result arrives under the game-not-finished request key, the game is closed the
        // same way as from the toolbar's navigation button.
        q().setFragmentResultListener(
            "GameIsNotFinishedDialog.REQUEST_KEY",
            this
        ) { requestKey, _ ->
            if (requestKey == "GameIsNotFinishedDialog.REQUEST_KEY") {
                viewModel.closeGame()
            }
        }
    }

    /**
     * If w is not a GameHostFragment, nothing is injected, and reading the lateinit fields later
     * throws UninitializedPropertyAccessException.
     */
    override fun onAttachHook() {
        (w as? GameHostFragment)?.gameComponent?.inject(this)
    }

    override fun applyStatusBarStyle() {
        p()?.window?.applyStatusBarColor(b0(), R.attr.uikitStaticBlack, android.R.attr.statusBarColor, true)
    }

    /**
     * Disabled buttons are dimmed to half opacity as well as made non-clickable.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.bonusButton.alpha = if (enabled) 1f else 0.5f
        binding.actionButton.alpha = if (enabled) 1f else 0.5f
        binding.bonusButton.isEnabled = enabled
        binding.actionButton.isEnabled = enabled
    }

    companion object {
        private const val LUCKY_WHEEL_BONUS = "lucky_wheel_bonus"
        private const val GAME_TYPE = "GAME_TYPE"
    }
}
