/*
 * Bottom sheet that shows a picture captcha and reports back to its caller through a fragment
 * result. On view creation it starts decoding the captcha task and observes the view model's
 * keyboard error, readiness and loading flows. When readiness comes in as false and a request key
 * is set, it posts an empty result under that key and closes itself if resumed. The click handlers
 * and the sheet callback are attached in onScreenResumed, which then expands the sheet.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.xslots.client.R

class PictureCaptchaFragment : BaseBottomSheetDialogFragment<PictureCaptchaDialogFragmentBinding>() {

    private val captchaComponent by lazy { createCaptchaComponent() }
    private val viewModel by viewModels<PictureCaptchaViewModel> { captchaComponent.viewModelFactory() }
    private val captureTask by argument<CaptchaTask?>(KEY_BUNDLE_CAPTCHA_TASK, null)
    /**
     * The initialReady collector posts a result only when this key is non-empty.
     */
    private val requestKey by argument(KEY_BUNDLE_REQUEST, String.EMPTY)
    override val binding by viewBinding(PictureCaptchaDialogFragmentBinding::bind)

    override val backgroundViewId: Int get() = R.id.parent
    override val subtitleText: String get() = requireContext().getString(R.string.picture_captcha_title)
    override val backgroundColorAttr: Int get() = R.attr.uikitBackgroundContent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseBinding.toolbarAction.isInvisible = true
        val captchaViewModel = viewModel
        // Failures while decoding go to onCaptchaDecodeError instead of escaping the coroutine.
        captchaViewModel.viewModelScope.launchCatching(onError = captchaViewModel::onCaptchaDecodeError) {
            captchaViewModel.decodeCaptcha(captureTask)
        }
        viewModel.keyboardError.collectWith {
            // The keyboard is closed before the error is shown, and the error flag is true only
            // for a non-null, non-empty message.
            binding.root.endKeyboard()
            binding.hintTextInput.setError(it, !it.isNullOrEmpty())
        }
        viewModel.initialReady.collectWith { wasReady ->
            if (!wasReady && requestKey.isNotEmpty()) {
                setFragmentResult(requestKey, Bundle.EMPTY)
                // If the fragment is not resumed, the result is still posted but the sheet stays
                // open.
                if (isResumed) {
                    dismiss()
                }
            }
        }
        viewModel.loading.collectWith { isLoading ->
            binding.hintButton.isEnabled = !isLoading
        }
        binding.hintTextInput.textField.addNavigationListener(InputActionListener { viewModel.onInputAction(it) })
    }

    override fun onScreenResumed() {
        // These listeners are set again on every resume.
        binding.hintButton.setOnClickListener { viewModel.checkCaptcha() }
        binding.onBackAction.setOnClickListener { viewModel.goBack() }
        // Library member whose real name is not certain
        bottomSheetBehavior?.A(CaptchaSheetCallback(this))
        expandSheet()
    }

    companion object {
        private const val KEY_BUNDLE_CAPTCHA_TASK = "KEY_BUNDLE_CAPTCHA_TASK"
        private const val KEY_BUNDLE_REQUEST = "KEY_BUNDLE_REQUEST"
    }
}
