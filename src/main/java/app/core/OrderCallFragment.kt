/*
 * Hosts the call-order form: the phone field reports formatted text to CallViewModel, and the
 * button starts makeCall. onAttachHook fills the lateinit factory that the viewModels delegate
 * reads on first access, so it has to run before viewModel is touched. onDataBound turns uiState
 * into the button's loading state and each non-null event into a snackbar, clearing the event back
 * to null once handled. applyBottomInsets keeps the bottom bar above the keyboard and is called
 * from both the inset listener and onResume.
 */
package app.core

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.xslots.client.R
import kotlin.math.max
import kotlinx.coroutines.flow.filterNotNull
import org.galtalin.uikit.components.phone_text_field.clearCode
import org.galtalin.uikit.components.phone_text_field.setCodeClickListener
import org.galtalin.uikit.components.phone_text_field.setCodeStartIconTint
import org.melvorix.slots.presentation.application.ApplicationLoader

class OrderCallFragment : BaseFragment2(R.layout.fragment_order_call) {

    lateinit var dependencies: ViewModelMapFactory
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var sharedStore: Any
    lateinit var navigator: SnackbarLauncher
    var pickerShown = false

    private val viewModel: CallViewModel by viewModels { dependencies }
    private val binding by ViewBindingDelegates.viewBinding(this, FragmentOrderCallBinding::bind)
    private val requestKey by BundleString("BUNDLE_REQUEST_KEY")
    private val showNavBarArg by BundleBoolean("SHOW_NAV_BAR")
    /**
     * Fetched from the application's component only on first use; NONE mode does no locking, so
     * access has to stay on the main thread.
     */
    private val dialogFactory by lazy(LazyThreadSafetyMode.NONE) { ApplicationLoader.instance.appComponent().getActionDialogManager() }

    override fun shouldShowNavBar(): Boolean = showNavBarArg

    override fun onStart() {
        log()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        val v = requireView()
        ViewCompat.getRootWindowInsets(v)?.let { applyBottomInsets(it) }
    }

    override fun setupInsets() {
        val v = requireView()
        // Returning insets unconsumed keeps them flowing to child views.
        ViewCompat.setOnApplyWindowInsetsListener(v) { _, insets ->
            applyBottomInsets(insets)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        onResult("REQUEST_SELECT_THEME_DIALOG_KEY") { selected ->
        }

        onResult("KEY_PICKER_MODEL_REQUEST") { selected ->
        }
        onResult("KEY_PICKER_COUNTRY_ID_REQUEST") { selected ->
        }
        onResult("PICKER_DISMISS_KEY") { selected ->
        }

        // Opens with the field unfocused and the keyboard down.
        binding.phoneField.clearFocus()
        binding.phoneField.hideKeyboard()

        binding.phoneField.setAfterTextFormattingCallback { formatted ->
            viewModel.onPhoneChanged(formatted)

        }

        binding.run {
            phoneField.setCodeClickListener {
            }
            phoneField.clearCode()
            val iconColor = requireContext().getThemeAttrResourceId(R.attr.uikitSecondary60)
            phoneField.setCodeStartIconTint(iconColor)

            button.setOnClickListener {
                // No language and an empty prefix are passed, so the captcha key is just the
                // field's phone; makeCall ignores taps while an order is still running.
                viewModel.makeCall(null, "", phoneField.getPhone())
            }
        }
    }

    override fun onAttachHook() {
        // Throws unless the application holds an OrderCallDependencies in its dependency map; no field is
        // assigned in that case.
        val current = requireActivity().application

        val owner = current as? ApplicationComponentProvider
        if (owner != null) {
            // Only an OrderCallDependencies value is accepted; any other object under that key
            // leaves deps null and reaches the error.
            val deps = owner.getDependencyMap()[OrderCallDependencies::class.java]?.get() as? OrderCallDependencies
            if (deps != null) {
                val component = OrderCallComponent(
                    deps.userManager,
                    deps.tokenRefresher,
                    deps.serviceGenerator,
                    deps.phoneFormat,
                    deps.requestParamsProvider,
                    deps.codeSender,
                    deps.countryRepository,
                    deps.resourceProvider,
                    deps.phoneValidator,
                    deps.analytics,
                    deps.stateHolder,
                    deps.appSettings,
                    deps.geoInteractor,
                    deps.callUseCase,
                    deps.userInfoSource,
                    deps.snackbarLauncher,
                    deps.errorMapper,
                    deps.languageLoader,
                    deps.resultHandler,
                    deps.connectionObserver,
                    deps.appConfig
                )

                dependencies = ViewModelMapFactory(
                    mapOf(CallViewModel::class.java to component.viewModelProvider)
                )

                captchaDialogDelegate = CaptchaDialogDelegate()
                sharedStore = deps.codeSender
                navigator = deps.snackbarLauncher
                return
            }
        }

        error("Cannot create dependency ${OrderCallDependencies::class.java.name}")
    }

    override fun onDataBound() {
        val currentViewModel = viewModel
        // uiState is a StateFlow, so a new collector gets the current loading state at once.
        collectFlow(currentViewModel.uiState, ::handleUiState)
        // eventFlow starts as null and handleEvent resets it to null, so the filter keeps that
        // cleared value from reaching handleEvent.
        collectFlow(viewModel.eventFlow.filterNotNull(), ::handleEvent)
    }

    fun applyBottomInsets(insets: WindowInsetsCompat) {
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.bottom_navigation_view_height)
        val space = resources.getDimensionPixelSize(R.dimen.space_12)
        val bottomBar = binding.bottomBar
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBarsBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The navigation bar inset is already covered when the nav bar is shown.
        val keyboardBottom = if (shouldShowNavBar()) imeBottom - navigationBarsBottom else imeBottom
        // Example: IME 1000, nav bar hidden, navigationHeight 150, space 30 gives 1000−150−30 =
        // 820 px; an IME of 120 gives −60, clamped to 0.
        bottomBar.updateMargins(bottom = max(keyboardBottom - navigationHeight - space, 0))
    }

    private fun handleUiState(state: OrderCallUiState) {
        // Only loading is rendered; the phone text held in the state is not written back to the
        // field.
        binding.button.setLoading(state.loading)
    }

    /** An answered order shows as a snackbar (the server's text for a refused one) and is consumed; an ordered one opens the history. */
    private fun handleEvent(event: Any) {
        when (event) {
            is CallbackOrdered -> {
                // For an order, message is the view model's callback_ordered_snackbar_title
                // string.
                navigator.showSnackbar(SnackbarModel(SnackbarType.SUCCESS, event.message), this)
                // The pager holding this page turns to its history page (a choice: no file gives the switch).
                (parentFragment as? CallOfBackFragment)?.binding?.viewPager?.currentItem = 1
            }
            is MessageErrorState -> navigator.showSnackbar(SnackbarModel(SnackbarType.ERROR, event.message), this)
        }
        // Clearing to null stops the same event replaying to a restarted collector, and it lets a
        // later equal event emit, because a StateFlow skips values equal to its current one.
        viewModel.eventFlow.value = null
    }

    companion object
}
