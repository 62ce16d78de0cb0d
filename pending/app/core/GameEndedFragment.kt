/*
 * Shows the game-ended screen and connects it to a ReportSink view model that is built by the
 * injected router. onAttachHook must inject router before anything reads viewModel. onViewCreated
 * then wires a NOT_ENOUGH_FUNDS result listener and two buttons, and starts lifecycle-bound
 * collectors for state and events. Last, it sends a ReportEvent with the current screen params.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.core.databinding.FragmentGamesGameEndedBinding

open class GameEndedFragment : BaseFragment2(R.layout.fragment_games_game_ended){
    lateinit var router: GameRouter

    /**
     * The factory lambda runs on the first getViewModel call, so reading it before injection
     * throws UninitializedPropertyAccessException on router.
     */
    private val viewModel = viewModels<ReportSink> { router }
    val binding: FragmentGamesGameEndedBinding by EventHandler.viewBinding(this, FragmentGamesGameEndedBinding::bind)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Delegates.setResultListener(this, "NOT_ENOUGH_FUNDS", ViewModelInitializer2(this, 1))
        ScreenKeys.setClickListener(binding.primaryButton, ButtonClickHandler(this, 0))
        ScreenKeys.setClickListener(binding.secondaryButton, ButtonClickHandler(this, 1))
        val state = getViewModel().state
        val eventCollector = EventCollector(this, null, 0)
        val stateOwner = ViewLifecycle.ownerOf(this)
        CoroutineLauncher.launch(
            AppComponentHolder.coroutineScope(stateOwner.provideState()), null, null,
            LifecycleRepeatBlock(state, stateOwner, eventCollector, null), 3
        )
        val events = getViewModel().events
        val eventCollector2 = EventCollector(this, null, 1)
        val eventOwner = ViewLifecycle.ownerOf(this)
        CoroutineLauncher.launch(
            AppComponentHolder.coroutineScope(eventOwner.provideState()), null, null,
            LifecycleRepeatBlock(events, eventOwner, eventCollector2, null, 0.toByte()), 3
        )
        // Sent only after both collectors have been launched.
        val reportSink = getViewModel()
        reportSink.onEvent(ReportEvent(reportSink.screenParams.value))
    }

    final override fun onAttachHook() {
        val parentFragment = w
        val resultFragment = parentFragment as? ResultFragment
        // When the parent is not a ResultFragment or has no component, nothing is injected and
        // router stays unset.
        if (resultFragment != null) {
            resultFragment.component?.inject(this)
        }
    }

    final override fun applyStatusBarStyle() {
        // Returns without styling when no window is available.
        val window = p()?.getWindow() ?: return
        StatusBarStyler.applyColor(window, b0(), R.attr.uikitStaticBlack, android.R.attr.statusBarColor, true)
    }

    fun getViewModel(): ReportSink {
        return viewModel.value
    }
}
