/*
 * A password-creation screen built on BaseFragment and backed by PasswordChangePresenter, whose
 * factory comes from a lazily built screen component. Indexed callback objects wire the
 * error-result listener, toolbar back, both text fields and the save button. While resumed, the
 * keyboard is hidden and the window pans. On pause, both fields lose focus and the window goes
 * back to resizing. onDataBound collects the ui state, and a transformed, error-wrapped event
 * flow, in scopes tied to the view's lifecycle.
 */
package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

class CreateNewPasswordFragment :
    BaseFragment(
        R.layout.fragment_create_new_password,
    ) {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must not race with
     * another thread.
     */
    val screenComponent: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CreatePasswordCallback(this, 3))

    val viewBinding: FragmentCreateNewPasswordBinding by viewBinding(FragmentCreateNewPasswordBinding::bind)

    val viewModel: PasswordChangePresenter by viewModels(
        factoryProducer = FactoryProducer(CreatePasswordCallback(this, 4), 25),
    )

    /**
     * A parcelable argument read and written under "CHANGE_PASSWORD_PARAMS_KEY".
     */
    var createNewPasswordParams: CreateNewPasswordParams by ParcelableArgument("CHANGE_PASSWORD_PARAMS_KEY")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listening starts in onCreate, so results for "ERROR_REQUEST_KEY" are handled even before
        // the view exists.
        ResultListeners.listen(this, "ERROR_REQUEST_KEY", CreatePasswordCallback(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden before the soft-input mode is switched.
        hideKeyboard()
        // SOFT_INPUT_ADJUST_PAN
        requireActivity().window.setSoftInputMode(32)
    }

    override fun onPause() {
        super.onPause()
        // Both fields drop focus before the window's input mode is restored for other screens.
        viewBinding.passwordField.clearFocus()
        viewBinding.confirmPasswordField.clearFocus()
        // SOFT_INPUT_ADJUST_RESIZE
        requireActivity().window.setSoftInputMode(16)
    }

    override fun setupInsets() {
        val root = requireView()
        ViewCompat.setOnApplyWindowInsetsListener(root, PaddingListener(this))
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding.requirementsHeader.setTitle(getString(R.string.password_requirements))
        viewBinding.toolbar.setNavigationClickListener(CreatePasswordCallback(this, 0))
        // Each field gets its own indexed callback: 0 for the password, 1 for its confirmation.
        viewBinding.passwordField.addTextWatcher(MultiModeTextWatcher(PasswordInputCallback(this, 0), 0))
        viewBinding.confirmPasswordField.addTextWatcher(MultiModeTextWatcher(PasswordInputCallback(this, 1), 0))
        DsBottomBar.setFirstButtonClickListener(viewBinding.bottomBar, CreatePasswordCallback(this, 1))
    }

    override fun onDataBound() {
        val uiState = viewModel.uiState
        val stateCollector = PasswordScreenCollector(this, null, 0)
        val stateOwner = LifecycleOwners.viewOwner(this)
        // The job runs in the view lifecycle owner's scope, so collection ends with the view.
        CoroutineCalls.launchJob(
            LifecycleScopes.scopeOf(stateOwner.lifecycle()),
            null,
            null,
            LifecycleCollectTask(uiState, stateOwner, stateCollector, null),
            3
        )
        val presenter = viewModel
        val events = presenter.events
        // Events pass through a presenter-bound transform, then a CatchingFlow with an ErrorBlock,
        // before the second collector receives them.
        val transformedEvents = TransformedFlow(events, LaunchBlock(presenter, null, 22))
        val eventFlow = CatchingFlow(transformedEvents, ErrorBlock(presenter, null, 10), 0)
        val eventCollector = PasswordScreenCollector(this, null, 1)
        val eventOwner = LifecycleOwners.viewOwner(this)
        CoroutineCalls.launchJob(
            LifecycleScopes.scopeOf(eventOwner.lifecycle()),
            null,
            null,
            LifecycleCollectTask(eventFlow, eventOwner, eventCollector, null),
            3
        )
    }

    companion object
}
