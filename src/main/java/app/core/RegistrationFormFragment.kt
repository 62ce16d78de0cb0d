package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.registration.api.presentation.RegistrationParams
import org.galtalin.registration.impl.databinding.FragmentRegistrationFormBinding
import org.galtalin.registration.impl.presentation.registration.RegistrationEvent
import org.galtalin.registration.impl.presentation.registration.models.RegistrationUiState
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The registration form. Built copy: the first-commit file stays whole in `pending/`; left out here
 * (their classes are held by no file) are the success/exit dialogs' `AppDialog`, `KeyboardUtilities`,
 * the list's two decorators, the captcha result listener, the user-exists dialog listener, the first commit's second copy of
 * the generic picker listener, and the injected `RegistrationFlow`, `BaseStatus` and `ErrorHandler`;
 * the adapter takes the text callback and the chosen fields' click (its auto-pay-in and learn-more
 * callbacks wait). The one-execution events are the form's picker requests ([CityChoiceItem]); each
 * opens the picker sheet; the bonus field's chooser ([ChooseBonusDialog]) is a single event, as in the first commit.
 */
class RegistrationFormFragment : BaseFragment2(R.layout.fragment_registration_form) {

    override fun setupInsets() {
        // The root is padded by the system bar insets, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setItemViewCacheSize(10)
            adapter = this@RegistrationFormFragment.adapter
            // With no item animator, the list changes without animation each time a new field list
            // is submitted.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Focus is dropped from any field as soon as the user starts dragging the
                    // list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        recyclerView.clearFocus()
                    }
                }
            })
        }
        // The city picker delivers the whole model, but the country picker below forwards only its
        // id; a null result is ignored in both.
        setFragmentResultListener("KEY_PICKER_MODEL_REQUEST") { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.also(viewModel::onSelectCityClicked)
            }
        }
        setFragmentResultListener("KEY_PICKER_COUNTRY_ID_REQUEST") { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.id?.also(viewModel::onSelectCountryClicked)
            }
        }
        // This picker's results are matched by the dialog factory's tag rather than a fixed key.
        setFragmentResultListener(pickerDialogFactory.dialogTag) { _, bundle ->
            bundle.runTypedActionIfContainsKey(PICKER_MODEL_KEY) { item: PickerModel? ->
                item?.also(viewModel::onSelect)
            }
        }
        // The bonus result is read as a non-null CombibonusItem, unlike the picker results.
        setFragmentResultListener("KEY_CHOOSE_BONUS") { _, bundle ->
            bundle.runTypedActionIfContainsKey(BONUS_KEY) { item: CombibonusItem ->
                viewModel.onBonusReceived(item)
            }
        }
        viewBinding.toolbar.setNavigationClickListener { viewModel.onBackClicked() }
        // The 500 ms debounce keeps a quick double tap from starting two registrations.
        ViewClickBinder.setDebouncedClickListener(viewBinding.registrationButton, ClickThrottle.INTERVAL_500) {
            viewModel.onRegistrationClicked()
        }
        // The system back press and the toolbar arrow both go through onBackClicked.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackClicked() }
        setDialogResultListener("REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY") {
            viewModel.exitFromRegistration()
        }
    }

    /**
     * These fields must be set before viewModel is first used, because its factory is
     * registrationRouter.
     */
    override fun onAttachHook() {
        val value = component
        registrationRouter = value.viewModelFactory
        captchaDialogDelegate = CaptchaDialogDelegate()
        pickerDialogFactory = value.pickerDialogFactory
        navigator = value.navigator
        snackbarManager = value.snackbarManager
    }

    override fun onDataBound() {
        viewModel.stateStore.state
            .map { it.isLoading }
            .collectWithLifecycle(this) { isLoading -> viewBinding.progress.isVisible = isLoading }
        val buttonViewModel = viewModel
        // distinctUntilChangedBy fields means the button state is recomputed only when the fields
        // change, not on other state updates such as loading.
        buttonViewModel.stateStore.state
            .distinctUntilChangedBy { it.fields }
            .map { buttonViewModel.isRegistrationEnabled(it) }
            .collectWithLifecycle(this) { enabled -> viewBinding.registrationButton.isEnabled = enabled }
        val fieldsViewModel = viewModel
        fieldsViewModel.stateStore.state
            .map { fieldsViewModel.toUiState(it) }
            .collectWithLifecycle(this, collector = ::handleRegistrationFieldsStateState)
        // Each event is handed back to the view model, which is told it was handled.
        viewModel.singleEvent.collectWithLifecycle(this, collector = ::handleSingleEventState)
        viewModel.oneExecutionEvent.collectWithLifecycle(this, collector = ::handleOneExecutionEventState)
    }

    private fun handleRegistrationFieldsStateState(state: RegistrationUiState) {
        adapter.submitList(state.fields)
    }

    private fun handleSingleEventState(event: RegistrationEvent) {
        // The first commit's success state shows the success sheet with its params.
        if (event is RegistrationEvent.Registered) {
            RegistrationSuccessDialog().apply { arguments = bundleOf("KEY_PARAMS_REGISTRATION_SUCCESS" to event.params) }
                .show(childFragmentManager, RegistrationSuccessDialog::class.java.simpleName)
        }
        // The tag check keeps a repeated event from stacking a second bonus chooser (the first commit's rule); it opens
        // where the form listens for its result.
        if (event is ShowChooseBonusDialog && parentFragmentManager.findFragmentByTag("CHOOSE_BONUS_DIALOG_TAG") == null) {
            ChooseBonusDialog().apply { selectedBonusId = event.selectedBonusId; bonuses = event.listBonus.filterIsInstance<CombibonusItem>() }
                .show(parentFragmentManager, "CHOOSE_BONUS_DIALOG_TAG")
        }
        // The first commit's exit question (`Presenter`'s `ConfirmRegistrationExit`); its interrupt button answers the
        // form's REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY listener.
        if (event is ShowExitConfirmation) navigator.createAndShow(DialogFields(getString(R.string.caution), getString(R.string.registration_interapt_question),
            getString(R.string.interrupt), getString(R.string.cancel), null, "REQUEST_EXIT_FROM_REGISTRATION_DIALOG_KEY", null, null, DialogType.WARNING, false), childFragmentManager)
        viewModel.onSingleEventHandled(event)
    }

    private fun handleOneExecutionEventState(event: CityChoiceItem) {
        // A picker opens on the chosen value, in the form's own fragment manager, where the form
        // listens for its result.
        val params = when (event) {
            is RegistrationCountryChoice -> PickerParams.Country(event.selectedCountryId)
            is CityChoiceData -> PickerParams.City(event.selectedRegionId, event.selectedCityId)
            is OpenPickerEvent -> event.params
            else -> null
        }
        params?.let { pickerDialogFactory.create(it).show(parentFragmentManager, pickerDialogFactory.dialogTag) }
        viewModel.onOneExecutionEventHandled(event)
    }

    private val viewBinding: FragmentRegistrationFormBinding by ViewBindingDelegates.viewBinding(this, FragmentRegistrationFormBinding::bind)
    /**
     * Reading this before onAttachHook throws, because registrationRouter is lateinit.
     */
    private val viewModel: RegistrationViewModel by viewModels { registrationRouter }
    private val adapter: CryptoPagerAdapter by lazy {
        CryptoPagerAdapter(viewModel::onTypeAddressChanged, LockScreen(), viewModel::onChoiceFieldClicked)
    }
    /**
     * The params are read from the fragment arguments under this key.
     */
    private var params: RegistrationParams by parcelable("PARAMS_REGISTRATION_KEY")
    /**
     * The component is built once, on first access, from this fragment.
     */
    private val component: RegistrationComponent by lazy { RegistrationComponent.create(this) }
    lateinit var registrationRouter: ViewModelProvider.Factory
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    lateinit var pickerDialogFactory: PickerDialogFactory
    lateinit var navigator: DialogStyleHelper
    lateinit var snackbarManager: SnackbarLauncher
}
