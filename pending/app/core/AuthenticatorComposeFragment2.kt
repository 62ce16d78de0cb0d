/*
 * Hosts the authenticator screen as Compose content inside a view-based fragment, with its
 * arguments read from the fragment's Bundle and its state held by a fragment-scoped view model.
 * The view model's timer is cancelled in onPause and restarted in onResume, where the
 * push-notification state is also passed in. Dialog and fragment results are registered in
 * onViewReady and routed to view-model calls. In onDataBound, events from the view model's
 * eventChannel are consumed in a lifecycle-bound coroutine.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.authenticator.api.domain.models.OperationConfirmation
import org.galtalin.authenticator.api.navigation.AuthenticatorNavigationEnum
import org.galtalin.uikit.databinding.ComposeFragmentBinding

class AuthenticatorComposeFragment2 : BaseFragment2(R.layout.compose_fragment) {
    /**
     * Built on first access with no synchronization, so it must only be read from one thread.
     */
    val component: AuthenticatorComponent by lazy(LazyThreadSafetyMode.NONE, AuthenticatorFragmentAction(this, 0))
    /**
     * The view model lives as long as this fragment, so it survives configuration changes; its
     * factory comes from AuthenticatorFragmentAction with index 1.
     */
    val viewModel: StatisticsViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(AuthenticatorFragmentAction(this, 1), 9)
    )
    private val binding by viewBinding(ComposeFragmentBinding::bind)
    private val operationGuidBundle: String by BundleStringArgument("OPERATION_GUID_EXTRA", 24)
    private val operationConfirmationBundle: OperationConfirmation by BundleArgument("OPERATION_CONFIRMATION_EXTRA")
    private val navigation: AuthenticatorNavigationEnum by BundleArgument("NAVIGATION_EXTRA")
    private val authHistoryLauncher = this.registerForActivityResult(
        AuthHistoryResultContract(), ActivityResultHandler(4)
    )

    override fun onDestroy() {
        authHistoryLauncher.b()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // When no timer job has been started, timerJob is null and this does nothing.
        viewModel.timerJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()

        // Called after super.onResume, so the timer cancelled in onPause starts again each time
        // the screen returns.
        viewModel.restartTimer(false)
        // The push permission state is read again on each resume, so a change made in system
        // settings is seen on return.
        viewModel.onFragmentResumed(PushNotifications.areEnabled(b0()))
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setComposeContent(
            binding.composeView,
            CompositionStrategy(15),
            ComposableContent(AuthenticatorScreenContent(this, 19), true, 617996375)
        )
        // A positive answer from the disable-confirmation dialog goes straight to
        // disableAuthenticator.
        setDialogResultListener("REQUEST_SHOW_DISABLE_AUTH_CONF_DIALOG_KEY", viewModel::disableAuthenticator)
        q().j0("APPLY_FILTERS_REQUEST_KEY", this, FragmentResultHandler(this, 0))
        setDialogResultListener("REQUEST_SETTINGS_PUSH_DIALOG_KEY", AuthenticatorFragmentAction(this, 2))
        // The listener is tied to this fragment's lifecycle, so results arrive only while it is at
        // least started.
        q().j0("KEY_OPTIONS_TYPE", this) { key, bundle ->
            handleOptionsResult(key, bundle)
        }
    }

    /**
     * On API 33 and later, the typed getSerializable overload is used. Older versions use the
     * untyped call with a safe cast, so a value of another type becomes null. A Bundle without the
     * key, or with a null value, leads to no action.
     */
    private fun handleOptionsResult(key: String, bundle: Bundle) {
        if (bundle.containsKey("KEY_OPTIONS_TYPE")) {
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("KEY_OPTIONS_TYPE", AuthenticatorAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("KEY_OPTIONS_TYPE") as? AuthenticatorAction
            }
            val result = type ?: return

            when (result) {
                AuthenticatorAction.HISTORY_AUTH -> viewModel.navigateToHistoryAuth()
                AuthenticatorAction.DISABLE_AUTH -> viewModel.showDisableAuthenticatorConfirmationDialog()
            }
        }
    }

    /**
     * Events are collected in the lifecycle scope of the owner obtained for this fragment, so
     * collection stops when that lifecycle ends.
     */
    override fun onDataBound() {
        val lifecycleOwner = ViewLifecycleOwners.of(this)
        ButtonStyleMapper.launch(
            LifecycleScopes.scopeOf(lifecycleOwner.lifecycle),
            null,
            null,
            MultiStepCoroutine(viewModel.eventChannel, lifecycleOwner, MultiActionSuspendLambda(this, null, 14), null),
            3
        )
    }

    companion object
}
