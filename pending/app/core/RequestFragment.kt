/*
 * Hosts a Compose screen inside a fragment and wires up its dialog and fragment results.
 * onAttachHook builds the dependencies from a component factory registered on the application,
 * using the animated item id. onCreateView then sets the Compose content, and onViewReady
 * registers listeners for the cancel dialog, the request key and the operator rating dialog. The
 * view model is created lazily through viewModelDelegate.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

import com.xslots.client.R

internal class RequestFragment : BaseFragment2(R.layout.compose_fragment) {
    /**
     * Returns isFullScreen, which is a constant true.
     */
    override fun shouldShowNavBar(): Boolean = isFullScreen

    companion object;

    private val isFullScreen = true

    /**
     * Casts the lazily created view model to AppRouter; the call throws if the created instance is
     * not one.
     */
    fun getViewModel(): AppRouter = viewModelDelegate.value as AppRouter

    private var presenter: ProviderFactory8? = null
    private var router: DialogStyleHelper? = null
    private var dialogController: SnackbarLauncher? = null

    /**
     * The view model is created on first access of value, bound to this fragment, with
     * SearchAnimationViewModel as its class.
     */
    private val viewModelDelegate = LazyFactories.viewModelLazy(
        this,
        SearchAnimationViewModel::class,
        RequestFragmentCallback(owner = this, kind = 0)
    )
    /**
     * The view is built in code as a ComposeView, and its content comes from
     * RequestFragmentHandler variant 1.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        ComposeHelper.setContent(
            this,
            null,
            composableLambdaInstance(-1895118022, true, RequestFragmentHandler(this@RequestFragment, 1))
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The same dialog key gets both a result listener and a dismiss listener, handled by
        // callback variants 3 and 4.
        DialogResults.setResultListener(this, "CANCEL_REQUEST_DIALOG_KEY", RequestFragmentCallback(this, 3))
        DialogResults.setDismissListener(this, "CANCEL_REQUEST_DIALOG_KEY", RequestFragmentCallback(this, 4))
        FragmentResults.listen(this, requestKey, RequestFragmentHandler(this, 0))
        q().setFragmentResultListener(
            "SHOW_OPERATOR_RATING_DIALOG_KEY",
            this,
            FragmentResultCallback(this, 9)
        )
    }

    private val requestKey: String by PropertyDelegate("BUNDLE_REQUEST_KEY", 24)
    private val animatedItemId: Long by LongArgDelegate("ANIMATED_ITEM_ID_KEY")
    /**
     * Throws if the application provides no factory map, if the entry is missing, or if the entry
     * is not a RequestComponentFactory, because each of these leaves the chain null.
     */
    override fun onAttachHook() {
        (requireActivity().application as? ComponentFactoryHolder)?.componentFactories()?.get(RequestComponentFactory::class.java)?.get()?.let {
            (it as? RequestComponentFactory)?.also {
                // The three fields stay null until this runs; a component of the wrong type fails
                // here with ClassCastException.
                val component = it.create(animatedItemId)
                presenter = component.presenterProvider.get() as ProviderFactory8
                router = component.router as DialogStyleHelper
                dialogController = component.dialogController as SnackbarLauncher
            }
        } ?: error("Cannot create dependency " + RequestComponentFactory::class.java)
    }

    private val showNavBarArg: Boolean by ScheduleOptions("SHOW_NAV_BAR", 3)
}
