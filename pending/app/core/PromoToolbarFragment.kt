/*
 * Sets up a toolbar fragment for promo games: it styles the toolbar from theme attributes,
 * forwards back, rules and dialog-result events to PromoGamesToolbarViewModel, and shows the view
 * model's title and channel states. The view model comes from the gameConfig factory, so
 * gameConfig, which is lateinit like router and navigator, must be set before viewModel is first
 * read. onAttachHook passes the fragment to PromoGamesHostFragment's viewModelFactory for
 * injection and does nothing when that cast fails.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.flow.filterNotNull
import org.galtalin.bonus_games.impl.core.presentation.holder.PromoGamesToolbarViewModel
import org.galtalin.bonus_games.impl.databinding.PromoToolbarBinding

class PromoToolbarFragment :
    BaseFragment2(R.layout.promo_toolbar) {
    private val binding: PromoToolbarBinding by viewBinding(PromoToolbarBinding::bind)
    lateinit var gameConfig: PromoViewModelFactory
    private val viewModel: PromoGamesToolbarViewModel by viewModels { gameConfig }
    lateinit var router: AnalyticsTracker
    lateinit var navigator: SnackbarLauncher
    override fun onInitView(savedInstanceState: Bundle?) {
        // Both lambda arguments are ignored, so any result delivered under this request key
        // triggers onGameNotFinishedResult.
        q().j0(
            "GameIsNotFinishedDialog.REQUEST_KEY",
            this
        ) { _, _ -> viewModel.onGameNotFinishedResult() }
        // One white tint is built once and shared by the title, the navigation buttons and the
        // back icon below.
        val backGroundTint = ColorStateList.valueOf(
            AttrResolver.getThemeAttrData(R.attr.uikitStaticWhite, b0())
        )
        with(binding) {
            toolbar.setBackgroundColor(
                ResourceTheme.getThemeColor(b0(), R.attr.uikitWebGamesControlBackground, false)
            )

            toolbar.setOnBackClickListener {
                viewModel.onBackClicked()
            }

            // The toolbar gets a single rules button, and tapping it goes straight to the view
            // model.
            toolbar.setNavigationBarButtons(
                listOf(
                    NavigationBarButton(
                        "RULES_BUTTON",
                        R.drawable.ic_info_white_round,
                        { viewModel.onRulesClicked() },
                        false
                    )
                )
            )

            toolbar.setTitleColor(backGroundTint)
            toolbar.setNavigationBarButtonsColorStateList(backGroundTint)
            toolbar.setBackIconColor(backGroundTint)
        }
    }

    override fun onAttachHook() {
        (w as? PromoGamesHostFragment)?.viewModelFactory?.inject(this)
    }

    override fun onObserveData() {
        viewModel.toolbarState.observeWithLifecycle(this, androidx.lifecycle.Lifecycle.State.DESTROYED) { state ->
            binding.toolbar.setTitle(state.title)
        }

        // Null channel states are dropped, so handleChannelState and the navigator only receive
        // real states.
        viewModel.channelState.filterNotNull().observeWithLifecycle(this, ::handleChannelState)
    }

    private fun handleChannelState(state: PromoGamesToolbarViewModel.ChannelViewState) {
        navigator.show(state)
    }

    override fun applyStatusBarStyle() {
        // Both status bar color attributes match the toolbar background attribute, so the bar and
        // the toolbar share one color.
        Z().window.applyStatusBarColors(
            b0(),
            R.attr.uikitWebGamesControlBackground,
            R.attr.uikitWebGamesControlBackground,
            false
        )
    }
}
