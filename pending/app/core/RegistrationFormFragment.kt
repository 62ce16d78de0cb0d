/*
 * Shows the registration form as a vertical RecyclerView of fields driven by
 * RegistrationViewModel. onInitDependencies fills the lateinit collaborators from a lazily built
 * component, and the viewModel factory reads registrationRouter, so that step must come before
 * anything touches viewModel or adapter. onViewReady sets up the list, then routes picker, bonus,
 * captcha and dialog results, button taps and back presses into view-model calls. subscribeToState
 * collects the state store into loading, button and list updates, and hands each event straight
 * back to the view model as handled.
 */
package app.core

import android.os.Build
import android.os.Bundle
import android.text.BidiFormatter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import org.galtalin.registration.api.presentation.RegistrationParams
import org.galtalin.registration.impl.databinding.FragmentRegistrationFormBinding
import org.galtalin.registration.impl.presentation.registration.OneExecutionEvent
import org.galtalin.registration.impl.presentation.registration.RegistrationEvent
import org.galtalin.registration.impl.presentation.registration.models.RegistrationUiState

class RegistrationFormFragment : BaseFragment2(R.layout.fragment_registration_form) {

    /**
     * Closes the held dialog, if any, before the base class pauses; a null dialog means there is
     * nothing to dismiss.
     */
    override fun onPause() {
        dialog?.dismiss()
        super.onPause()
    }

    override fun onStop() {
        // keyboardUtilities is only created on API Q and below, so on newer versions this is null
        // and the call is skipped.
        keyboardUtilities?.removeOnKeyboardVisibilityListener()
        super.onStop()
    }

    override fun onInitView() {
        // Only on Android 10 (API 29) or lower is a watcher made to report keyboard show and hide
        // to the view model.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            keyboardUtilities = KeyboardUtilities(requireActivity()) { isShown ->
                viewModel.onKeyboardVisibilityChanged(isShown)
            }
        }
        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The default BidiFormatter follows the default locale's text direction; the decorator
        // gets it as isRtl.
        val isRtl = BidiFormatter.getInstance().isRtlContext
        val space16 = resources.getDimensionPixelSize(R.dimen.space_16)
        val space12 = resources.getDimensionPixelSize(R.dimen.space_12)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setItemViewCacheSize(10)
            adapter = this@RegistrationFormFragment.adapter
            // With no item animator, list changes from submitList show without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Clears focus as soon as the user starts dragging, so a focused input field
                    // loses focus while scrolling.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        recyclerView.clearFocus()
                    }
                }
            })
            val radius = resources.getDimensionPixelSize(R.dimen.radius_16)
            val color = getAttrColor(requireContext(), R.attr.uikitBackgroundContent, false)
            addItemDecoration(
                HeaderPagerBottomTabsDecorator(space16, space12, space16, space16, space16, radius, color, isRtl)
            )
            val verticalPaddingForDecorations = resources.getDimensionPixelSize(R.dimen.space_8)
            addItemDecoration(BottomFragmentPagerFooterStatusBarDecorator(space12, verticalPaddingForDecorations, space12))
        }
        // The key carries the registration type, e.g. type X gives
        // "UNIVERSAL_REQUEST_CAPTCHA_CODE_DIALOG_KEY_X"; this reads params from the arguments, so
        // they must be set.
        captchaDialogDelegate.registerCaptchaListeners(
            this,
            "UNIVERSAL_REQUEST_CAPTCHA_CODE_DIALOG_KEY_" + params.registrationType,
            viewModel::onCaptchaCancel,
            viewModel::onConfirmCaptcha
        )
        setFragmentResultListener("KEY_PICKER_MODEL_REQUEST") { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.also(viewModel::onSelectCityClicked)
            }
        }
        // Only the picked model's id is forwarded; a null model or null id is dropped.
        setFragmentResultListener("KEY_PICKER_COUNTRY_ID_REQUEST") { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.id?.also(viewModel::onSelectCountryClicked)
            }
        }
        setFragmentResultListener(pickerDialogFactory.dialogTag) { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.also(viewModel::onSelect)
            }
        }
        setDialogResultListener("REQUEST_USER_EXIST_DIALOG_KEY") {
            viewModel.onUserAlreadyExistClicked()
        }
        // Same request key as the listener above; FragmentManager keeps one listener per key, so
        // this registration replaces that one.
        setFragmentResultListener(pickerDialogFactory.dialogTag) { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.also(viewModel::onSelect)
            }
        }
        setFragmentResultListener("KEY_CHOOSE_BONUS") { _, bundle ->
            bundle.runTypedActionIfContainsKey(BONUS_KEY) { item: CombibonusItem ->
                viewModel.onBonusReceived(item)
            }
        }
        viewBinding.toolbar.setNavigationClickListener { viewModel.onBackClicked() }
        // Taps inside the debounce interval lead to a single registration call.
        viewBinding.registrationButton.setDebounceClickListener(Interval.INTERVAL_500) {
            viewModel.onRegistrationClicked()
        }
        // Back presses and the toolbar arrow both go to onBackClicked, so the view model decides
        // whether to leave.
        addBackPressedCallback { viewModel.onBackClicked() }
        setDialogResultListener("REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY") {
            viewModel.exitFromRegistration()
        }
    }

    override fun onInitDependencies() {
        // Reading component builds it on first access; captchaDialogDelegate is the only field
        // here created directly instead of taken from it.
        val value = component
        registrationRouter = value.viewModelFactory.instance
        registrationFlow = value.registrationFlow.instance
        captchaDialogDelegate = CaptchaDialogDelegate()
        pickerDialogFactory = value.pickerDialogFactory
        dialogRouter = value.dialogRouter
        navigator = value.navigator
        snackbarManager = value.snackbarManager
        errorHandler = value.errorHandler
    }

    override fun subscribeToState() {
        viewModel.stateStore.state
            .map { it.isLoading }
            .observeWithLifecycle(this) { isLoading -> viewBinding.progress.isVisible = isLoading }
        val buttonViewModel = viewModel
        // The enabled flag is recomputed only when fields change, not on loading-only updates.
        buttonViewModel.stateStore.state
            .distinctUntilChangedBy { it.fields }
            .map { buttonViewModel.isRegistrationEnabled(it) }
            .observeWithLifecycle(this) { enabled -> viewBinding.registrationButton.isEnabled = enabled }
        val fieldsViewModel = viewModel
        fieldsViewModel.stateStore.state
            .map { fieldsViewModel.toUiState(it) }
            .observeWithLifecycle(this, ::handleRegistrationFieldsStateState)
        // Both event streams are acknowledged right away, with no UI action taken here.
        viewModel.singleEvent.observeWithLifecycle(this, ::handleSingleEventState)
        viewModel.oneExecutionEvent.observeWithLifecycle(this, ::handleOneExecutionEventState)
    }

    private fun handleRegistrationFieldsStateState(state: RegistrationUiState) {
        adapter.submitList(state.fields)
    }

    private fun handleSingleEventState(event: RegistrationEvent) {
        viewModel.onSingleEventHandled(event)
    }

    private fun handleOneExecutionEventState(event: OneExecutionEvent) {
        viewModel.onOneExecutionEventHandled(event)
    }

    private val viewBinding: FragmentRegistrationFormBinding by viewBinding(FragmentRegistrationFormBinding::bind)
    /**
     * The factory lambda reads registrationRouter, so the view model cannot be created before
     * onInitDependencies.
     */
    private val viewModel: RegistrationViewModel by viewModels { registrationRouter }
    /**
     * Built on first use; its callbacks are view model references, so creating it also creates the
     * view model.
     */
    private val adapter: CryptoPagerAdapter by lazy {
        CryptoPagerAdapter(viewModel::onTypeAddressChanged, viewModel::onChangeAutoPayIn, viewModel::onLearnMoreClick, LockScreen())
    }
    private var params: RegistrationParams by BundleParcelable("PARAMS_REGISTRATION_KEY")
    private val component: RegistrationComponent by lazy { RegistrationComponent.create(this) }
    lateinit var registrationRouter: RegistrationViewModelFactory
    lateinit var registrationFlow: RegistrationFlow
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var pickerDialogFactory: PickerDialogFactory
    lateinit var dialogRouter: BaseStatus
    lateinit var navigator: DialogStyleHelper
    lateinit var snackbarManager: SnackbarLauncher
    lateinit var errorHandler: ErrorHandler
    private var dialog: AppDialog? = null
    /**
     * Stays null above API Q, where no keyboard watcher is created.
     */
    private var keyboardUtilities: KeyboardUtilities? = null
}
