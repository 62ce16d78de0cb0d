package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.xslots.client.R
import org.galtalin.security.impl.databinding.FragmentRestoreByEmailBinding
import org.galtalin.uikit.components.text_field.DsTextField
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Email step of password recovery. Built copy: the first-commit file stays whole in `pending/`;
 * left out here are the captcha dialog, the shared result view model of the parent owner, the text
 * watcher, the request-error dialog listener, the analytics and loader delegates and the IO job
 * started on resume (no file holds their classes). The send button stands for the proceed button
 * of the pager container, which no file holds.
 */
class RestoreByEmailFragment : BaseFragment2(R.layout.fragment_restore_by_email) {

    lateinit var formHandler: ViewModelProvider.Factory

    /**
     * The initial email comes from the arguments under email_bundle_key and is put into the field
     * when the view is ready.
     */
    var email by BundleString("email_bundle_key", 24)

    private val viewBinding by ViewBindingDelegates.viewBinding(this, FragmentRestoreByEmailBinding::bind)

    val viewModel: RestorePasswordViewModel by viewModels { formHandler }

    /**
     * Clears focus before hiding the keyboard so the field does not reopen it on return.
     */
    override fun onPause() {
        getBinding7().emailField.clearFocus()
        ViewUtils.hideKeyboard(this)
        super.onPause()
    }

    /** Submits the current email text (the first commit's resume step, here behind the send button). */
    private fun submit() {
        viewModel.onEmailEntered(getBinding7().emailField.text)
        ViewUtils.hideKeyboard(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val ds: DsTextField = getBinding7().emailField
        ds.text = email
        getBinding7().bottomBar.setFirstButtonClickListener { submit() }
    }

    /**
     * Builds the view model factory from RestoreByEmailDependencies; it fails if the application
     * does not provide them.
     */
    override fun onAttachHook() {
        val application = requireActivity().application
        val dependenciesHolder = application as? HasComponentDependencies
        if (dependenciesHolder != null) {
            val provider = dependenciesHolder.dependencies()[RestoreByEmailDependencies::class.java]
            val dependencies = provider?.get() as Dependency?
            val restoreDependencies = dependencies as? RestoreByEmailDependencies
            if (restoreDependencies != null) {
                formHandler = restoreDependencies.viewModelFactory
                return
            }
        }
        Logger2.throwIllegalState("Cannot create dependency ${RestoreByEmailDependencies::class.java}")
    }

    /**
     * Both collectors follow the view lifecycle: refusals show as a snackbar, loading disables send.
     */
    override fun onDataBound() {
        viewModel.actions.collectWithLifecycle(this) {
            ApplicationLoader.instance.appComponent().getSnackbarManager().showSnackbar(SnackbarModel(SnackbarType.ERROR, it), this)
        }
        viewModel.loadingState.collectWithLifecycle(this) { getBinding7().bottomBar.setFirstButtonEnabled(!it) }
    }

    fun getBinding7(): FragmentRestoreByEmailBinding = viewBinding
}
