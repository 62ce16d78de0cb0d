/*
 * Settings screen that takes its collaborators from a lazily built component and forwards user
 * actions to a SettingsStateHandler. The viewModels delegate reads viewModelFactory on first
 * access, so onInject has to assign the factory before the view model is first used. Observers set
 * the switch state, the second option's subtitle, the loading state and whether the save button is
 * enabled. The navigation bar, system back, the captcha result and the save button all call into
 * the handler.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

class SettingsFragment : BaseFragment2(R.layout.fragment_settings) {

  lateinit var captchaDialogDelegate: CaptchaDialogDelegate

  lateinit var router: SettingsRouter

  lateinit var viewModelFactory: ViewModelFactory

  private val viewModel: SettingsStateHandler by viewModels { viewModelFactory }

  private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

  /**
   * With LazyThreadSafetyMode.NONE the component is built on first use without synchronization, so
   * it should only be read from a single thread.
   */
  private val component by lazy(LazyThreadSafetyMode.NONE) {
    SettingsComponent.create(this)
  }

  override fun onDataBound(): Unit {
    viewModel.uiState.observeWithLifecycle(this) {
      when (it) {
        is SwitchItem -> binding.firstOption.isChecked = it.isChecked
        is UpdateSelectData -> binding.secondOption.setSubTitle(it.subtitle)
        else -> Unit
      }
    }

    viewModel.loadingState.observeWithLifecycle(this) {
      updateLoadingState(it)
    }

    viewModel.events.observeWithLifecycle(this) {
      binding.bottomBar.setFirstButtonEnabled(it)
    }
  }

  override fun onInject(): Unit {
    val settingsComponent = component
    // The captcha delegate is created directly here, while the router and the factory come from
    // the component.
    captchaDialogDelegate = CaptchaDialogDelegate(12)
    router = settingsComponent.routerProvider.value
    viewModelFactory = settingsComponent.viewModelFactory
  }

  override fun onViewReady(savedInstanceState: Bundle?): Unit {
    binding.navigationBar.setNavigationClickListener {
      viewModel.onBackPressed()
    }

    handleBackPress {
      viewModel.onBackPressed()
    }

    viewModel.load()

    captchaDialogDelegate.setResultListener(
      this,
      "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
      { viewModel.onCaptchaCancelled() },
      { result -> viewModel.onCaptchaResult(result) },
    )

    // Save starts out disabled, and only the events observer sets its enabled flag after that.
    binding.bottomBar.setFirstButtonEnabled(false)
    DsBottomBar.r(binding.bottomBar) {
      viewModel.onSaveClicked()
    }
  }

  /**
   * True shows the progress indicator and disables the content and the three options; false hides
   * the progress and enables them again.
   */
  private fun updateLoadingState(isLoading: Boolean): Unit {
    binding.progress.isVisible = isLoading
    binding.content.isEnabled = !isLoading
    binding.firstOption.isEnabled = !isLoading
    binding.secondOption.isEnabled = !isLoading
    binding.thirdOption.isEnabled = !isLoading
  }

  fun showCancelDialog(message: String, onConfirm: () -> Unit): Unit {
    MessageDialog.newInstance(
      message = message,
      primaryButtonText = getString(R.string.yes_of_course_slots),
      secondaryButtonText = getString(R.string.cancel_slots),
      style = AlertType.ALERT,
      hideDialogClickListener = { onConfirm() },
    ).show(childFragmentManager, MessageDialog.TAG)
  }

  companion object
}
