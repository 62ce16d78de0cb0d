/*
 * Shows a non-cancelable dialog fragment that hosts a captcha web page and exchanges messages with
 * it through a JavaScript bridge. The request key, title and phone come from the argument bundle
 * through property delegates, and inject supplies viewModelFactory from the application's
 * dependency map. Once the view exists, onAfterViewCreated configures the web view and starts
 * three collectors on the view model tied to the view lifecycle: state goes to a fragment action,
 * events to onWebCaptchaEvent and URLs to the web view's loadUrl, so page loads are driven by the
 * view model.
 */
package app.core

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.xslots.client.R
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView

class WebCaptchaDialog : BaseBindingFragment<DialogWebCaptchaBinding>() {


    var requestKey: String by PropertyDelegate("BUNDLE_REQUEST_KEY", 24)
    var title: String by PropertyDelegate("BUNDLE_TITLE_KEY", 24)
    var phone: String by PropertyDelegate("BUNDLE_PHONE_KEY", 24)
    var captureTask by ParamsKeyDelegate("KEY_BUNDLE_CAPTCHA_REQUIRED")

    lateinit var viewModelFactory: ConfigHolder5

    private val viewModelLazy: LazyViewModel

    init {
        // The view model store is taken lazily from this fragment.
        val factoryProducer = FactoryLambda(this, 18)
        val ownerProducer = OwnerLambda(this, 21)
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be resolved from one thread
        // only.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(ownerProducer, 22))
        viewModelLazy = LazyViewModel(
            WebCaptchaViewModel::class,
            StoreLambda(ownerLazy, 6),
            factoryProducer,
            StoreLambda(ownerLazy, 7)
        )
    }

    override val binding: DialogWebCaptchaBinding by ViewBindings.delegateFor(
        this, WebCaptchaBindingInflater.INFLATER
    )

    override val optionsId: Int = R.attr.uikitBackground

    /**
     * Cancelability is reset each time the dialog is fetched, so back presses and outside taps
     * cannot dismiss it.
     */
    override fun getDialog(): Dialog? {
        val dialog: Dialog? = super.getDialog()
        dialog?.setCancelable(false)
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val requireContext: Context = requireContext()
        return CaptchaHostDialog(this, requireContext, theme, 0)
    }

    override fun onAfterViewCreated() {
        binding.toolbar.setNavigationOnClickListener(ViewClickListener(3, this))
        val fixedWebView = binding.webView.getFixedWebView()
        // When the wrapper has no inner WebView, configuration and the JavaScript bridge are
        // skipped, but the flows are still collected.
        if (fixedWebView != null) {
            fixedWebView.settings.setJavaScriptEnabled(true)
            fixedWebView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so each captcha load goes to the network;
            // color 0 is fully transparent, and layer type 2 is View.LAYER_TYPE_HARDWARE.
            fixedWebView.settings.setCacheMode(2)
            fixedWebView.setBackgroundColor(0)
            fixedWebView.setLayerType(2, null)
        }
        val fixedWebView1: WebView? = binding.webView.getFixedWebView()
        // Page script reaches the message handler through the global object named MobileAppApi.
        fixedWebView1?.addJavascriptInterface(JsBridge(CaptchaMessageHandler(this, 6)), "MobileAppApi")
        val materialToolbar: Toolbar = binding.toolbar
        materialToolbar.setTitle(title)
        val viewModelLazy = this.viewModelLazy
        val stateFlow = (viewModelLazy.value as WebCaptchaViewModel).stateFlow
        val stateAction = FragmentSuspendAction(this, null, 10)
        val stateOwner = ViewLifecycle.ownerOf(this)
        // Each collector is launched in the scope of the view's lifecycle owner rather than the
        // fragment's own lifecycle.
        CoroutineLaunch.launch(
            LifecycleScopes.scopeOf(stateOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(stateFlow, stateOwner, stateAction, null),
            3
        )
        val eventFlow = (viewModelLazy.value as WebCaptchaViewModel).eventFlow
        val eventAction = FunctionRef(
            2, this, WebCaptchaDialog::class.java, "onWebCaptchaEvent",
            "onWebCaptchaEvent(Lorg/galtalin/captcha/impl/domain/models/WebCaptchaEvent;)V", 4, 16
        )
        val eventOwner = ViewLifecycle.ownerOf(this)
        CoroutineLaunch.launch(
            LifecycleScopes.scopeOf(eventOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(eventFlow, eventOwner, eventAction, null),
            3
        )
        val urlFlow = (viewModelLazy.value as WebCaptchaViewModel).urlFlow
        // URLs emitted by the view model are loaded through the FixedWebView wrapper, not the
        // inner WebView.
        val loadUrlAction = FunctionRef(
            2, binding.webView, FixedWebView::class.java, "loadUrl", "loadUrl(Ljava/lang/String;)V", 4, 17
        )
        val urlOwner = ViewLifecycle.ownerOf(this)
        CoroutineLaunch.launch(
            LifecycleScopes.scopeOf(urlOwner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(urlFlow, urlOwner, loadUrlAction, null, 0.toByte()),
            3
        )
    }

    override fun inject() {
        val application: Application = requireActivity().application
        val host: HasComponentDependencies? = if (application is HasComponentDependencies) application else null
        if (host != null) {
            val provider = host.dependencies().get(WebCaptchaDependencies::class.java) as javax.inject.Provider<*>?
            val dependencies = provider?.get()
            val captchaDependencies = dependencies as? WebCaptchaDependencies
            if (captchaDependencies != null) {
                val first = captchaDependencies.first
                val second = captchaDependencies.second
                val third = captchaDependencies.third
                val fourth = captchaDependencies.fourth
                val secondProvider = dagger.internal.InstanceFactory.create(second)
                val thirdProvider = dagger.internal.InstanceFactory.create(third)
                val firstProvider = dagger.internal.InstanceFactory.create(first)
                // The three dependencies are wrapped as fixed-instance providers, so the factory
                // receives the same objects on every get.
                val providers = CaptchaProviders(secondProvider, thirdProvider, firstProvider, 15)
                viewModelFactory = dagger.internal.InstanceFactory.create(ConfigHolder5(providers)).get() as ConfigHolder5
                return
            }
        }
        // Reached when the application is not a HasComponentDependencies or gives no WebCaptchaDependencies;
        // injection then fails rather than leaving viewModelFactory unset.
        Failures.raise(Messages.forClass(WebCaptchaDependencies::class.java, "Cannot create dependency "))
    }
}
