/*
 * Shows the status of an additional verification and keeps checking it while the screen is in
 * front. The presenter is a view model whose factory receives the integer verification type stored
 * in the fragment arguments, so that argument must be in place before the presenter is first read.
 * inject throws unless the application hands out AdditionalVerificationStatusDependencies. After
 * that, onViewReady sets up the toolbar and starts loading, onDataBound subscribes to the status,
 * and onPause and onResume pause and resume checking.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R

class AdditionalVerificationStatusFragment : BaseFragment2(R.layout.additional_verification_status_fragment) {

    private val binding by viewBindingDelegate(AdditionalVerificationStatusFragmentBinding::bind)
    private val presenter: VerificationStatusPresenter by viewModels {
        // The factory lambda runs only when the presenter is first read, and verificationTypeValue
        // is read at that moment.
        VerificationStatusPresenter.Factory(verificationTypeValue)
    }
    private var verificationTypeValue: Int by BundleIntDelegate(VERIFICATION_TYPE_BUNDLE)

    override fun inject() {
        val application = requireActivity().application
        val dependencyProvider = (application as? ComponentDependenciesHolder)
            ?.dependencyProviders()
            ?.get(AdditionalVerificationStatusDependencies::class.java)
        val dependencies = dependencyProvider?.get()
        // A `!is` check is also true for null, so a missing holder, a missing provider entry or an
        // instance of another type all end in the exception.
        if (dependencies !is AdditionalVerificationStatusDependencies) {
            throw IllegalStateException(
                "Cannot create dependency " + AdditionalVerificationStatusDependencies::class.java
            )
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            title = getString(R.string.verification)
            setNavigationOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        presenter.loadStatus()
    }

    override fun onDataBound() {
        presenter.subscribeToStatus()
    }

    override fun onPause() {
        super.onPause()
        presenter.pauseChecking()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeChecking()
    }

    companion object {

        private const val VERIFICATION_TYPE_BUNDLE = "VERIFICATION_TYPE_BUNDLE"
    }
}
