/*
 * Hosts the payment consultant page in a web view. inject() fills the lateinit fields, and it must
 * run before viewModel is first read, because the view model factory is paymentConsultantAdapter.
 * onInitView sets up the toolbar and the web view settings, then starts two jobs on the view
 * model's scope. It also collects the view model's actions and events against the view's
 * lifecycle. Finally it installs the web view client, a JavaScript bridge and a chrome client. The
 * page calls back through the bridge for login, registration, camera, gallery, file and support
 * messages. The toolbar's navigation icon and the system back press both go to
 * viewModel.onBackClicked().
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class PaymentConsultantFragment : BaseFragment2(R.layout.payment_consultant_fragment), OnBackPressListener {
    /**
     * Created on first access with paymentConsultantAdapter as the factory. If inject() has not
     * run yet, reading the lateinit field throws UninitializedPropertyAccessException.
     */
    val viewModel by viewModels<PaymentConsultantViewModel> { paymentConsultantAdapter }

    lateinit var paymentConsultantAdapter: PaymentConsultantFactory
    
    /**
     * Assigned from appComponent.snackbarLauncher() in inject().
     */
    lateinit var viewModelFactory: SnackbarLauncher
    
    /**
     * Read by both companion dialog functions, so inject() must have run before either is called.
     */
    lateinit var actionDialogManager: DialogStyleHelper
    
    /**
     * Passed to the JavascriptBridge. It is only assigned after ComponentChecks.requireProvided
     * accepts the instance.
     */
    lateinit var json: kotlinx.serialization.json.Json

    val requestPermissionLauncher = Y(ScreenCallback(this, 0), ActivityResultContractOf(2))

    init {
        Y(ScreenCallback(this, 1), ActivityResultContractOf(2))
    }

    /**
     * The lazy value is built once, on the first sendPermissionRequest() call, and the same object
     * is reused afterwards.
     */
    val permissionRequest = lazy(PaymentConsultantAction(this, 3))
    val binding by fragmentViewBinding(PaymentConsultantBinding::bind)
    
    /**
     * Typed like the file URI callback that WebChromeClient.onShowFileChooser hands over. It
     * starts as null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null


    /**
     * The root layout's state is released before the base implementation runs. R() below does the
     * same with restoreState().
     */
    override fun U() {
        binding.rootLayout
            .releaseState()
        super.U()
    }

    override fun R() {
        binding.rootLayout
            .restoreState()
        super.R()
    }

    /**
     * Returns false after passing the press to the view model. The toolbar's navigation icon calls
     * the same view model method.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return false
    }

    /**
     * The lazy value is cast to PermissionRequester, so a value of another type throws
     * ClassCastException. Each call adds one more listener to the same requester, and the listener
     * is added before send() is called.
     */
    fun sendPermissionRequest() {
        val request = permissionRequest.value as PermissionRequester
        val listener = PermissionResultListener(request, this, 2)
        request.listeners.add(listener)
        request.send()
    }

    override fun onAttachHook() {
        val view = d0()
        // The WindowInsetsListener is built with the same view it is attached to.
        ViewCompatLib.setInsetsListener(view, WindowInsetsListener(view, this))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Both calls use safe calls, so nothing is colored when the fragment has no activity or
        // window.
        activity?.window?.setSystemBarColors(
            primaryColorRes = R.color.white,
            colorPrimaryDark = R.color.backgroundPrimary
        )

        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.onBackClicked()
            }

            inflateMenu(R.menu.payment_consultant_menu)
            setOnMenuItemClickListener(
                ThrottledMenuListener(PaymentConsultantConsumer(this@PaymentConsultantFragment, 0), 1, 2000L)
            )
        }

        // getFixedWebView() can return null, and then the settings are skipped. The client, bridge
        // and chrome client below repeat the same check, so without a web view none of them is
        // installed. JavaScript must be enabled for the page to call the bridge.
        binding.webViewContainer.getFixedWebView()?.apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = true
            }
        }

        val paymentViewModel = viewModel
        // The repository's observe() flow is wrapped in CatchingFlow and launched in
        // viewModelScope plus the view model's dispatcher. This job lives with the view model
        // rather than the view, and errors go to SilentErrorHandler.
        FlowLaunchers.launchIn(
            CatchingFlow(
                paymentViewModel.consultantRepository.observe(),
                ViewModelFlowAction(paymentViewModel, null, 7),
                3
            ),
            ScopeContexts.plus(paymentViewModel.viewModelScope, paymentViewModel.dispatchers.dispatcher()),
            SilentErrorHandler.INSTANCE
        )
        // Runs view model action 17 in viewModelScope on the same dispatcher, with errors routed
        // to ViewModelErrorHandler.
        FlowLaunchers.launchCatching(
            paymentViewModel.viewModelScope,
            ViewModelErrorHandler(paymentViewModel, 1),
            null,
            paymentViewModel.dispatchers.dispatcher(),
            ViewModelSuspendAction(paymentViewModel, null, 17),
            10
        )

        // The actions channel is turned into a Flow and collected in a scope taken from the view
        // lifecycle owner. Each item is handled by PaymentConsultantFlowAction 0.
        val actions = FlowAdapters.asFlow(viewModel.actions)
        val actionsOwner = LifecycleOwners.viewOwnerOf(this)
        CoroutineLauncher.launch(
            AppHelpers.coroutineScopeOf(actionsOwner.m()),
            null,
            null,
            LifecycleFlowCollector(actions, actionsOwner, PaymentConsultantFlowAction(this, null, 0), null),
            3
        )
        // Events are collected the same way but without conversion, and are handled by
        // PaymentConsultantFlowAction 1.
        val events = viewModel.events
        val eventsOwner = LifecycleOwners.viewOwnerOf(this)
        CoroutineLauncher.launch(
            AppHelpers.coroutineScopeOf(eventsOwner.m()),
            null,
            null,
            LifecycleFlowCollector(events, eventsOwner, PaymentConsultantFlowAction(this, null, 1), null),
            3
        )

        binding.webViewContainer.getFixedWebView()?.setFixedWebViewClient(PaymentConsultantWebViewClient(this))

        // Android exposes the bridge to page JavaScript as the global MobileAppApiV2. An object
        // added this way only appears in JavaScript after the page is next loaded.
        binding.webViewContainer.getFixedWebView()?.addJavascriptInterface(
            JavascriptBridge(
                json = json,
                onOpenRegistration = viewModel::onOpenRegistration,
                onOpenLogin = viewModel::onOpenLogin,
                openCamera = PaymentConsultantAction(this, 4),
                openGallery = PaymentConsultantAction(this, 5),
                openFile = PaymentConsultantAction(this, 6),
                sendSupportMessage = PaymentConsultantConsumer(this, 1)
            ),
            "MobileAppApiV2"
        )

        binding.webViewContainer.getFixedWebView()
            ?.webChromeClient = PaymentConsultantChromeClient(this, 0)
    }

    /**
     * Builds the view model provider by hand from numbered app component providers. Its 18
     * arguments are positional, so their order must match the constructor.
     */
    override fun inject() {
        val appComponent = AppHelpers.componentHolder().component()
        val provider12 = AppComponentProvider(appComponent, 12)
        val provider7 = AppComponentProvider(appComponent, 7)
        val provider16 = AppComponentProvider(appComponent, 16)
        val provider8 = AppComponentProvider(appComponent, 8)
        // DoubleCheck makes this provider compute its value once and return the same instance on
        // every later get().
        val cachedProvider = dagger.internal.DoubleCheck.provider(ProviderFactory(provider16, provider8, 1))
        val provider17 = AppComponentProvider(appComponent, 17)
        val combinedFactory = CombinedFactory(cachedProvider, provider17, provider16, 10)
        val wrappedFactory = WrappedFactory(combinedFactory, 20)
        val provider11 = AppComponentProvider(appComponent, 11)
        val provider2 = AppComponentProvider(appComponent, 2)
        val defaultProvider = dagger.internal.InstanceFactory.create(SharedInstances.DEFAULT)
        val provider0 = AppComponentProvider(appComponent, 0)
        val provider3 = AppComponentProvider(appComponent, 3)
        val provider15 = AppComponentProvider(appComponent, 15)
        val provider6 = AppComponentProvider(appComponent, 6)
        val provider18 = AppComponentProvider(appComponent, 18)
        val provider5 = AppComponentProvider(appComponent, 5)
        val provider9 = AppComponentProvider(appComponent, 9)
        val indexedFactory = IndexedFactory(provider9, 27)
        val provider4 = AppComponentProvider(appComponent, 4)
        val provider14 = AppComponentProvider(appComponent, 14)
        val provider1 = AppComponentProvider(appComponent, 1)
        val adapterFactory = ProviderAdapter(provider1, 17)
        val provider13 = AppComponentProvider(appComponent, 13)
        val provider10 = AppComponentProvider(appComponent, 10)
        val viewModelProvider = PaymentConsultantViewModelProvider(
            provider12, provider7, wrappedFactory, provider11, provider2, defaultProvider, provider0, provider3,
            provider15, provider6, provider18, provider5, indexedFactory, provider4, provider14, adapterFactory,
            provider13, provider10
        )
        // InstanceFactory wraps an existing instance, so get() just returns this
        // PaymentConsultantFactory.
        paymentConsultantAdapter = dagger.internal.InstanceFactory.create(PaymentConsultantFactory(viewModelProvider)).get()
        viewModelFactory = appComponent.snackbarLauncher()
        actionDialogManager = appComponent.actionDialogManager()
        val jsonInstance = appComponent.jsonProvider.get()
        ComponentChecks.requireProvided(jsonInstance)
        json = jsonInstance
    }

    companion object {
        val ALLOWED_CODES = listOf(401)

        /**
         * Simpel diazltog dlya promta razrexiniy 4tenia failov.
         */
        fun showReadFilesPermissionDialog(fragment: PaymentConsultantFragment) {
            // The dialog is shown under the tag PERMISSION_DIALOG, and the result listener below
            // is registered under the same key. Both strings must stay equal.
            fragment.actionDialogManager
                .createAndShow(
                    DialogFields(
                        fragment.getString(R.string.caution_slots),
                        fragment.getString(R.string.permission_message_read_files_slots),
                        fragment.getString(R.string.permission_allow_slots),
                        fragment.getString(R.string.cancel_slots),
                        null,
                        "PERMISSION_DIALOG",
                        null,
                        null,
                        DialogType.INFO,
                        false
                    ),
                    fragment.q()
                )

            fragment.setDialogResultListener("PERMISSION_DIALOG", PaymentConsultantAction(fragment, 1))
        }

        // region Permission Camera
        fun showCameraPermissionDialog(fragment: PaymentConsultantFragment) {
            // Works like the read-files dialog, but uses the key CAMERA_PERMISSION_DIALOG for both
            // the dialog and the result listener, which calls action 2.
            fragment.actionDialogManager
                .createAndShow(
                    DialogFields(
                        fragment.getString(R.string.caution_slots),
                        fragment.getString(R.string.permission_message_camera_slots),
                        fragment.getString(R.string.permission_allow_slots),
                        fragment.getString(R.string.cancel_slots),
                        null,
                        "CAMERA_PERMISSION_DIALOG",
                        null,
                        null,
                        DialogType.INFO,
                        false
                    ),
                    fragment.q()
                )

            fragment.setDialogResultListener("CAMERA_PERMISSION_DIALOG", PaymentConsultantAction(fragment, 2))
        }
    }
}
