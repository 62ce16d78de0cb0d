/*
 * Instant-bet screen: taps on the info view, title and subtitle go to a view model through click
 * listeners guarded by a 500 interval. A dialog result under a fixed request key asks the view
 * model to open bet settings. The factory and router are injected in onAttachHook, before any view
 * exists.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.core.databinding.FragmentGamesInstantBetBinding

class InstantBetFragment : BaseFragment2(R.layout.fragment_games_instant_bet) {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var router: InstantBetRouter

    private val viewModel: GameCommandViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentGamesInstantBetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call applies the theme, insets, onViewReady and onDataBound before the
        // listeners below are set.
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewInfo.setSafeOnClickListener(Interval.INTERVAL_500) { viewModel.onInfoClicked() }
            textSubtitle.setSafeOnClickListener(Interval.INTERVAL_500) { viewModel.onSubtitleClicked() }
            textTitle.setSafeOnClickListener(Interval.INTERVAL_500) { viewModel.onTitleClicked() }
        }

        // State is collected with an empty block, so values are consumed and nothing is drawn from
        // them.
        viewModel.observeState()
            .observeWithLifecycle(this) { }

        setDialogResultListener(REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY) { viewModel.onOpenBetSettingsRequested() }
    }

    override fun onAttachHook() {
        // When the component lookup gives null, injection is skipped and both lateinit fields stay
        // unset.
        instantBetComponent()?.inject(this)
    }

    /**
     * Paints the status bar with a static black attribute in place of the base background
     * attribute.
     */
    override fun applyStatusBarStyle() {
        activity?.window?.updateStatusBar(
            requireContext(),
            R.attr.uikitStaticBlack,
            android.R.attr.statusBarColor,
            true,
        )
    }

    companion object {
        private const val REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY = "REQUEST_OPEN_BET_SETTINGS_DIALOG_KEY"
    }
}
