/*
 * An abstract fragment with a single bet button: subclasses supply the BetButtonViewModel, clicks
 * are throttled by ClickThrottle.INTERVAL_600 before reaching onBetClicked, and buttonState sets
 * whether the button is enabled. It also colours the status bar from the uikitStaticBlack
 * attribute.
 */
package app.core

import android.os.Bundle
import com.xslots.client.R

public abstract class BetButtonFragment: BaseFragment2(R.layout.fragment_bet_button) {

  val binding: FragmentBetButtonBinding by bindingDelegate(this, FragmentBetButtonBinding::bind)

  public abstract val viewModel: BetButtonViewModel

  public override fun onViewReady(savedInstanceState: Bundle?) {
    binding.button.onClickThrottled(ClickThrottle.INTERVAL_600) {
      viewModel.onBetClicked()
    }
  }

  public override fun onDataBound() {
    viewModel.buttonState.observeWithLifecycle(this) { enabled ->
      binding.button.isEnabled = enabled
    }
  }

  public override fun applyStatusBarStyle() {
    // Does nothing when the fragment has no activity or the activity has no window.
    activity?.window?.let {
      it.applyStatusBarColor(
        requireContext(),
        R.attr.uikitStaticBlack,
        android.R.attr.statusBarColor,
        true
      )
    }
  }
}
