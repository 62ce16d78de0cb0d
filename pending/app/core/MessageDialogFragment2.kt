/*
 * Full-screen dialog that shows a Compose message screen backed by a LoadingPresenter. onCreate
 * takes MessageDialogDependencies from the application and builds the view-model factory before
 * calling super, so the lazy viewModel can be created later in onCreateView. The close button and
 * cancelling the dialog both send ErrorEvent to the presenter.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.xslots.client.R

class MessageDialogFragment2 : ProxySettingsDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = requireActivity().application
        val componentProvider = application as? ApplicationComponentProvider
        // Throws if the application is not an ApplicationComponentProvider, has no entry for
        // MessageDialogDependencies, or its provider yields another type.
        val provider =
            ((componentProvider?.dependencies()?.get(MessageDialogDependencies::class.java) as javax.inject.Provider<*>?)?.get()) as? MessageDialogDependencies
                ?: error(UiUtils.buildClassName(MessageDialogDependencies::class.java, "Cannot create dependency "))
        // This lateinit field must be assigned before viewModel is first read, because the lazy
        // delegate returns it as its factory. Reading message here also requires the MESSAGE_EXTRA
        // argument to be available.
        viewModelFactory = ModelFactory(
            mapOf(
                LoadingPresenter::class.java to
                    PresenterFactory(
                        dagger.internal.InstanceFactory.create(message),
                        dagger.internal.InstanceFactory.create(provider.router),
                        dagger.internal.InstanceFactory.create(provider.errorHandler),
                        dagger.internal.InstanceFactory.create(provider.dispatchers),
                        DependencyProvider(provider.component, 3),
                        19,
                    ),
            ),
        )
        setThemeStyle(R.style.AppTheme_Dialog_FullScreen)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        setScreenContent(view, ComposeContentConfig(15)) {
            UiTheme {
                // Each new value of screenState recomposes MessageScreen with the latest state.
                val state by collectAsStateUntilLifecycleStarted(viewModel.screenState())
                MessageScreen(
                    screenState = state,
                    onCloseDialogClick = { viewModel.onEvent(ErrorEvent) },
                )
            }
        }
        return view
    }

    override fun onResume() {
        val dialog = requireDialog().window
        // A dialog may have no window, in which case status bar colouring is skipped.
        if (dialog != null) {
            dialog.setStatusBarColorAttr(
                context = requireContext(),
                colorAttrId = R.attr.uikitBackground,
                colorAttr = android.R.attr.statusBarColor,
            )
        }
        super.onResume()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling is handled the same way as the close button on the screen.
        viewModel.onEvent(ErrorEvent)
    }

    private val message by PropertyDelegate("MESSAGE_EXTRA", 24)
    private val viewModel by viewModelLazy(this, LoadingPresenter::class) { viewModelFactory }
    private lateinit var viewModelFactory: ModelFactory

    companion object
}
