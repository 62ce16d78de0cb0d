/*
 * Bottom sheet that confirms a language switch. onAttach pulls the view-model factory and dialog
 * helper from the application's dependency map, and it has to run before the lazy view model is
 * touched. Once the view exists, the view model's flows are collected while the sheet is at least
 * STARTED, and the buttons are wired. Its events either dismiss the sheet or raise a caution
 * dialog. That caution dialog is also raised by Cancel and by cancelling the sheet.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.galtalin.chooselang.impl.databinding.ConfirmChooseLangaugeDialogBinding
import org.galtalin.chooselang.presentation.models.ConfirmLangEvent
import org.galtalin.uikit.components.dialog.DialogFields

class ChooseLangDialog : BottomSheetDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var actionDialogManager: DialogStyleHelper

    /**
     * Filled from the arguments bundle that newInstance writes under the same key.
     */
    private val chosenLang by BundleString(key = KEY_CHOSEN_LANG_ITEM)

    /**
     * Lazy; the factory it reads is only assigned in onAttach, so reading this earlier would fail.
     */
    private val viewModel by viewModels<ConfirmChooseLangViewModel> { viewModelFactory }

    /**
     * Back press or an outside tap goes to the same caution dialog as the Cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        showWarningDialog()
    }

    private fun initBinding() = with(binding) {

        langTv.text = chosenLang
        changeLangBt.onClick {
            viewModel.changeLanguage(chosenLang)
        }
        cancelBt.onClick {
            showWarningDialog()
        }

        // Mirrors the arrow horizontally under right-to-left layouts so it points the reading way.
        val isRtl = ivArrow.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        ivArrow.scaleX = if (isRtl) -1f else 1f
    }

    fun showWarningDialog() {
        val fields = DialogFields(
            title = getString(R.string.caution),
            message = getString(R.string.language_warning_message),
            positiveText = getString(R.string.yes),
            alertType = DialogType.INFO
        )
        // Shown on the activity's fragment manager, not this sheet's child manager.
        actionDialogManager.createAndShow(fields, requireActivity().supportFragmentManager)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are looked up in the application's provider map by interface type
        val provider = requireActivity().application as? HasDependencies
        if (provider != null) {
            // The map is keyed by interface class, and the entry's get() result is cast safely, so
            // a missing or mismatched entry falls through to the error below.
            val dependencies = provider.dependencies()[ChooseLangDependencies::class.java]?.get() as? ChooseLangDependencies
            if (dependencies != null) {
                val component = dependencies.chooseLangComponent()
                viewModelFactory = component.viewModelFactory()
                actionDialogManager = component.actionDialogManager
                return
            }
        }
        // Reached when the application has no provider or no matching dependencies, so the sheet
        // cannot run without this wiring.
        error("Cannot create dependency ${ChooseLangDependencies::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.confirm_choose_langauge_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: ${this::class.java.name}")
        // screenFlow gets no handler; it is only collected so that it runs while the sheet is at
        // least STARTED.
        viewModel.screenFlow.flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED).launchIn(lifecycleScope)
        viewModel.event
            .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
            .onEach { handleEvent(it) }
            .launchIn(lifecycleScope)
        // Called after the flows are set up; the binding delegate binds to the view that
        // onCreateView has already inflated.
        initBinding()
    }

    /**
     * NavigateMain closes the sheet, and the other event reuses the caution dialog.
     */
    private fun handleEvent(event: ConfirmLangEvent) {
        when (event) {
            is ConfirmLangEvent.ChooseLangDialogEvent -> showWarningDialog()
            is ConfirmLangEvent.NavigateMain -> dismiss()
        }
    }

    private val binding by ViewBindingDelegates.viewBinding(this, ConfirmChooseLangaugeDialogBinding::bind)
    companion object {
        private const val KEY_CHOSEN_LANG_ITEM = "CHOSEN_LANG_ITEM"

        @JvmStatic
        fun newInstance(chosenLangItem: String?) =
            ChooseLangDialog().apply { arguments = bundleOf(KEY_CHOSEN_LANG_ITEM to chosenLangItem) }
    }
}
