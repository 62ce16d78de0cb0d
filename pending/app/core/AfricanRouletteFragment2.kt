/*
 * Runs the African roulette betting screen: a cell grid, a bet list and a wheel, all driven by
 * AfricanRouletteViewModel. onAttachHook takes the factory and resource provider from the parent
 * container's component, and the view model is created lazily through that factory, so it must not
 * be read before attach. onViewReady wires cell clicks into the bet adapter, restores the selected
 * bet and sets whether the start button is enabled, and onDataBound binds the view model's flows
 * to the views. The pause, resume and destroy callbacks manage the wheel's animators and a global
 * layout listener that is kept only while wheelLayoutReady is false.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlinx.coroutines.flow.update

public class AfricanRouletteFragment2: BaseFragment2(R.layout.fragment_african_roulette) {  

  /**
   * Assigned only in onAttachHook, so reading viewModel when no assignment took place throws,
   * because this lateinit field is still unset.
   */
  lateinit var viewModelFactory: AfricanRouletteViewModelFactory

  lateinit var resourceManager: ResourceProvider

  val viewModel by viewModels<AfricanRouletteViewModel> { viewModelFactory } 
  
  val viewBinding: FragmentAfricanRouletteBinding by bindingDelegate(this, FragmentAfricanRouletteBinding::bind)
  
  /**
   * Created in onViewReady and cleared in onDestroyView. Callbacks use adapter?., so they do
   * nothing while no view exists.
   */
  private var adapter: BetAdapterDelegate? = null

  var wheelListener: WheelListener? = null
  
  var needsRefresh = false
  
  /**
   * Lazy, so one listener object is reused. This lets the remove calls in observeWheelState and
   * onPause find the same instance that was added.
   */
  private val globalLayoutListener by lazy { GlobalLayoutListener(this) }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // expandedState is collected from onCreateView, earlier than the flows bound in onDataBound.
    // Each value switches the last-wins motion transition.
    viewModel.expandedState.observeWithLifecycle(this) { expanded -> observeLastWins(expanded) }
    return super.onCreateView(inflater, container, savedInstanceState)
  }  
  
  public override fun onViewReady(savedInstanceState: Bundle?) {
    // Cell clicks pass their bet to the adapter, which is read when the click happens, so clicks
    // after onDestroyView are ignored.
    viewBinding.cells.setCellClickListeners { _, bet ->
      adapter?.updateItem(bet)
    }
    // betsCount from the adapter becomes the repeat-bet option; summaryBet is not used.
    adapter = BetAdapterDelegate(0) { summaryBet, betsCount -> onBetCountChanged(summaryBet, betsCount) }
    viewBinding.list.adapter = adapter
    viewModel.apply {
      // Any running cellsJob is cancelled before calculateNextCellsProbability is called.
      cellsJob?.cancel()
      calculateNextCellsProbability()
      // Both DEFAULT-mode blocks call loadMode() separately instead of sharing one result.
      if (gameModeProvider.loadMode() == LoadMode.DEFAULT) {
        onSelectionEvent(SelectionEvent(true))
        val selectedBet = gameState.current.betConfig.selectedBet
        if (selectedBet != CellBet.EMPTY) {
          val cells = gameState.current.betConfig.cells()
          // Restores the selected bet when no cell holds it yet.
          if (cells.none { it.bet == selectedBet }) {
            selectBet(selectedBet)
            // cells() is read again after selectBet instead of reusing the list read above.
            updateCells(gameState.current.betConfig.cells())
          }
        }
      }
      if (gameModeProvider.loadMode() == LoadMode.DEFAULT) {
        val isBonusActive = gameSettingsProvider.settings().bonus.isActive()
        // Example: with two cells holding bets and no active bonus the button is enabled. With no
        // cells, or with the bonus active, it is disabled.
        val isStartPlayingButtonEnabled = !(gameState.current.betConfig.cells().isEmpty() || isBonusActive)
        startPlayingState.update { it.copy(isStartPlayingButtonEnabled = isStartPlayingButtonEnabled) }
      }
    }

    viewBinding.button.onClick {
      viewModel.onStartPlayingClicked()
    }
  }  

  public override fun onAttachHook() {
    // If the parent is not an AfricanRouletteContainerFragment, or its component is null, nothing
    // is assigned and both lateinit fields stay unset.
    val containerFragment = parentFragment as? AfricanRouletteContainerFragment
    if (containerFragment != null) {
      val component = containerFragment.component
      if (component != null) {
        // The provider's instance is cast without a check, so a factory of another type throws
        // ClassCastException here.
        viewModelFactory = component.viewModelFactoryProvider.instance as AfricanRouletteViewModelFactory
        resourceManager = component.dependencies.resourceManager()
      }
    }
  }
  
  /**
   * While showAction is true, the bet controls and button are hidden and the recycler gets top
   * padding equal to the toolbar's bottom coordinate, so its content starts below the toolbar.
   * When false, the controls return and the top padding goes back to zero.
   */
  private fun observeBetExpandedState(showAction: Boolean) {
    viewBinding.apply {
      betActionGroup.isVisible = !showAction
      group.isVisible = !showAction
      button.isVisible = !showAction
      if (showAction) {
        val toolbarTop = root.findViewById<View>(R.id.toolbar).bottom
        recyclerView.updatePaddingRelative(top = toolbarTop)
      } else {
        recyclerView.updatePaddingRelative(top = 0)
      }
    }
  }
  
  /**
   * When true, shows the expand button, uses the iWhite background and runs the motion scene to
   * its end; when false, reverses all three. bet_scene_transition is then enabled only while
   * showAction is true.
   */
  private fun observeLastWins(showAction: Boolean) {
    viewBinding.apply {
      if (showAction) {
        wheelLostExpandButton.visibility = View.VISIBLE
        root.setBackgroundColor(requireContext().getColorFromAttr(UiResources.iWhite))
        root.transitionToEnd()
      } else {
        wheelLostExpandButton.visibility = View.GONE
        root.setBackgroundColor(requireContext().getColorFromAttr(R.attr.surface70))
        root.transitionToStart()
      }
      root.getTransition(R.id.bet_scene_transition).setEnable(showAction)
    }
  }

  /**
   * The button is made visible on every emission, and isEnabled follows startState.
   */
  private fun observeStartPlayingState(startState: StartPlayingState) {
    viewBinding.button.isVisible = true
    viewBinding.button.isEnabled = startState.isStartPlayingButtonEnabled
  }

  /**
   * The listener is added only while the wheel's layout is not ready and the fragment is resumed.
   * Removing it first stops repeated loadModeState emissions from adding it twice.
   */
  private fun observeWheelState() {
    if (!viewModel.wheelLayoutReady && isResumed) {
      viewBinding.wheel.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
      viewBinding.wheel.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }
  }
  
  private fun onBetCountChanged(summaryBet: Int, betsCount: Int) {
    viewModel.onSetRepeatBetOption(value = betsCount)
  }

  /**
   * The listener is removed here and added again in onResume, so it stays registered only while
   * the fragment is resumed and the layout is not ready.
   */
  public override fun onPause() {
    if (!viewModel.wheelLayoutReady) {
      viewBinding.wheel.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    super.onPause()
    val wheel = viewBinding.wheel
    // Animators are paused, not cancelled, so onResume can continue them from where they stopped;
    // onDestroyView cancels them.
    wheel.spinAnimatorSet?.pause()
    wheel.rotationAnimator?.pause()
  }
  
  public override fun onResume() {
    super.onResume()
    if (!viewModel.wheelLayoutReady) {
      viewBinding.wheel.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }
    val wheel = viewBinding.wheel
    val spinAnimatorSet = wheel.spinAnimatorSet
    // Each animator resumes only if it exists and is paused, so animators that were never started
    // are left alone.
    if (spinAnimatorSet != null && spinAnimatorSet.isPaused) {
      wheel.spinAnimatorSet?.resume()
    }
    val rotationAnimator = wheel.rotationAnimator
    if (rotationAnimator != null && rotationAnimator.isPaused) {
      wheel.rotationAnimator?.resume()
    }
  }
  
  public override fun onDestroyView() {
    super.onDestroyView()
    // Both the field and the RecyclerView's adapter are cleared, so neither keeps the old adapter
    // after the view is gone.
    adapter = null
    viewBinding.list.adapter = null
    val wheel = viewBinding.wheel
    // Listeners are removed before cancel, because cancelling an animator fires its cancel and end
    // callbacks; clearing them first keeps those callbacks from running after the view is
    // destroyed.
    wheel.spinAnimatorSet?.removeAllListeners()
    wheel.spinAnimatorSet?.cancel()
    wheel.rotationAnimator?.cancel()
    // Reset so that the next view's onResume adds the layout listener again.
    viewModel.wheelLayoutReady = false
  }

  public override fun onDataBound() {
    viewModel.betExpandedState.observeWithLifecycle(this) { expanded -> observeBetExpandedState(expanded) }
    viewModel.balanceState.observeWithLifecycle(this) { balance -> adapter?.setBalance(balance) }
    // The load mode value itself is ignored; each emission re-checks whether the wheel still needs
    // its layout listener.
    viewModel.loadModeState.observeWithLifecycle(this) { observeWheelState() }
    viewModel.startPlayingState.observeWithLifecycle(this) { state -> observeStartPlayingState(state) }
    viewModel.wheelEvents.observeWithLifecycle(this) { event ->
      when (event) {
        // Wheel events save or restore the rotation on the current wheel view.
        WheelEvent.SaveRotation -> viewBinding.wheel.saveRotation()
        WheelEvent.RestoreRotation -> viewBinding.wheel.restoreRotation()
      }
    }
  }

  public companion object
}
