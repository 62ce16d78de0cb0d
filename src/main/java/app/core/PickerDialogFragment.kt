/*
 * Bottom-sheet picker dialog that builds its dependency component from the application in
 * onInitArguments and wires views in onBindViews. In onViewReady it collects the view model's
 * state, mapped to UI state, and its events. Button presses, list items through the event handler,
 * search text and a digits-only field all go to the view model. Opening and closing are reported
 * as a fragment result under "PICKER_DIALOG_TAG", with true on first layout and false on dismiss.
 * The sheet callback is attached only while the fragment is resumed, and it dismisses the dialog
 * when the sheet is hidden.
 */
package app.core

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.galtalin.picker.api.presentation.AnalyticsEntryPoint
import org.galtalin.picker.api.presentation.PickerParams
import org.galtalin.picker.impl.databinding.DialogPickerBinding
import org.galtalin.picker.impl.presentation.PickerEvent
import org.galtalin.picker.impl.presentation.PickerUiState

class PickerDialogFragment : BaseBottomSheetDialogFragment2<DialogPickerBinding>() {

    @Inject
    lateinit var viewModelFactory: PickerViewModelFactory

    @Inject
    lateinit var navigator: PickerNavigator

    private var pickerParams by parcelable<PickerParams>(key = "KEY_PARAMS")
    private var customRequestKey by string(key = "CUSTOM_REQUEST_KEY")
    /**
     * UNDEFINED is passed as the default entry point.
     */
    private var analyticsEntryPoint by serializable(AnalyticsEntryPoint.UNDEFINED, "ANALYTICS_ENTRY_POINT_KEY")
    private val binding by viewBinding<DialogPickerBinding>(PickerBindingFactory)

    /**
     * The factory is injected in onInitArguments, so the view model must not be read before that
     * runs.
     */
    private val viewModel by viewModels<PickerViewModel> { viewModelFactory }

    /**
     * Adapter events go through eventHandler, which forwards each effect to
     * viewModel.handleEffect.
     */
    private val adapter by lazy { PickerAdapter(eventHandler) }
    /**
     * One lazily created instance, so onPause removes exactly the callback that onResume added.
     */
    private val behaviorCallback by lazy(LazyThreadSafetyMode.NONE) { object : BottomSheetBehavior.BottomSheetCallback() { override fun onStateChanged(bottomSheet: View, newState: Int) { if (newState == BottomSheetBehavior.STATE_HIDDEN) { dismiss() } } override fun onSlide(bottomSheet: View, slideOffset: Float) { } } }
    private val eventHandler by lazy(LazyThreadSafetyMode.NONE) { PickerEventHandler { viewModel.handleEffect(it) }}

    override fun createContentBinding(): DialogPickerBinding = binding

    override fun getTheme(): Int = R.style.ThemeOverlay_AppTheme_BottomSheetDialog

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the picker closed under the same key that reported it open, except when it is torn down for a
        // configuration change.
        if (activity?.isChangingConfigurations != true) setFragmentResult("PICKER_DIALOG_TAG", bundleOf("PICKER_DIALOG_TAG" to false))
    }

    override fun onPause() {
        super.onPause()
        // Callback is removed in onPause and re-added in onResume, so between those two calls
        // hiding the sheet does not dismiss through it.
        bottomSheetBehavior?.removeBottomSheetCallback(behaviorCallback)
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBehavior?.addBottomSheetCallback(behaviorCallback)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViews() {
        with(binding) {
            // Reports the picker as open once the root has been laid out, pairing with the false
            // that onDismiss sends.
            root.doOnLayout { setFragmentResult("PICKER_DIALOG_TAG", bundleOf("PICKER_DIALOG_TAG" to true)) }
            ViewClickBinder.bind(binding.backButton) { viewModel.onBackPressed() }
            ViewClickBinder.bind(binding.closeButton) { viewModel.onClosePressed() }
            recyclerView.adapter = adapter
            // Focus moves from the search field to the root, so the field is not focused when the
            // sheet opens.
            searchField.clearFocus()
            root.apply {
                isFocusableInTouchMode = true
                requestFocus()
            }
            with(searchField) {
                // A lone newline insertion is replaced by an empty string, so
                // Enter cannot add a line.
                editText.addInputFilter(InputFilter { source, _, _, _, _, _ -> source?.takeIf { source != "\n" } ?: "" })
                // Every change, including setText from a ChangeSearchString event, sends the whole
                // current string to the view model.
                editText.addTextChangedListener(afterTextChanged = { }, beforeTextChanged = { text, start, count, after -> }, onTextChanged = { sequence, start, before, count -> viewModel.onSearchStringChanged(sequence.toString()) })
                editText.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP) { v.performClick() }
                    // Returning false lets the field still handle the touch itself after
                    // performClick.
                    false
                }
            }
            with(textField) {
                // Pasting into the field clears its focus.
                setOnTextPaste { clearFocus() }
                setTextDirection(3)
                setImeOptions(EditorInfo.IME_ACTION_DONE)
                // Appended to the existing filters, it drops non-digits, so pasting "1a2" inserts
                // "12".
                filters = filters + InputFilter { source, _, _, _, _, _ -> source?.filter { it.isDigit() } }
                // Empty text, or a number outside Int range, reaches checkBuy as null.
                addTextWatcher(AfterTextChangedWatcher { s -> viewModel.checkBuy(s?.toString()?.toIntOrNull()) })
            }
        }
    }

    override fun onInitArguments() {
        // Throws if the application is not an ApplicationComponentProvider or does not return a
        // PickerComponentFactory.
        val pickerComponent = (requireActivity().application as? ApplicationComponentProvider)?.components()?.get(PickerComponentFactory::class.java)?.get() as? PickerComponentFactory ?: error("Cannot create dependency ${PickerComponentFactory::class.java}")
        // Injection fills viewModelFactory and navigator, so it must run before viewModel is first
        // read.
        pickerComponent.create(pickerParams, analyticsEntryPoint, TAG).inject(this)
    }

    override fun onViewReady() {
        // Null states are skipped before they are mapped to UI state.
        collect(viewModel.store.state.filterNotNull().map { viewModel.toUiState(it) }, ::handleUiState)
        collect(viewModel.events.filterNotNull(), ::handleAuthPickerEvent)
    }

    /**
     * Only ChangeSearchString is acted on, by writing the query into the search field; other
     * events are ignored.
     */
    private fun handleAuthPickerEvent(event: PickerEvent) { if (event is PickerEvent.ChangeSearchString) { with(binding.searchField) { editText.setText(event.query) } } }

    // Pads the bottom sheet container according to the system gesture insets.
    override fun onSetupInsets() { (requireView().parent as? View)?.let { ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets -> v.updatePadding(bottom = insets.mandatorySystemGestureInsets.bottom); insets } } }

    /**
     * The height and the choices from the UI state are applied.
     */
    private fun handleUiState(uiState: PickerUiState) { binding.root.changeSize(uiState.height); adapter.submitList(uiState.items) }

    companion object { private val TAG = PickerDialogFragment::class.java.simpleName }
}
