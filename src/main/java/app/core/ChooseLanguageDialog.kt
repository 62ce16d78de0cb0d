/*
 * Shows a bottom sheet with a searchable language list. onAttach must run first, because it takes
 * the ViewModel factory from the application's dependency map and the lazily built view model
 * needs that factory. onViewCreated stretches the sheet and binds the list. It then collects the
 * view model's languages, events and action flows into the adapter and handlers. A confirm action
 * opens a confirmation dialog at most once per tag, closes this sheet and resets the action to
 * idle.
 */
package app.core

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

class ChooseLanguageDialog : BottomSheetDialogFragment() {
    /**
     * This is set only in onAttach. factoryProducer dereferences it with !!, so creating the view
     * model before then throws a NullPointerException.
     */
    var viewModelFactory: ViewModelProvider.Factory? = null

    val bindingDelegate = ViewBindingDelegates.viewBinding(this, ChooseLanguageBinding::bind)

    /**
     * Built on first access to value, in this fragment's own ViewModelStore.
     */
    val viewModel: ViewModelLazy<ChooseLanguageViewModel>

    /**
     * Built once with no thread synchronization, so it must only be read on the main thread.
     */
    val adapter: kotlin.Lazy<Any?>

    init {
        // The factory is read when the view model is first created, not here, so it can still be
        // null during construction.
        val factoryProducer = { viewModelFactory!! }
        val ownerProducer = { this }
        val mode = LazyThreadSafetyMode.NONE
        // The owner is this fragment, so the store and creation extras both come from it.
        val owner = lazy(mode) { ownerProducer() }
        val viewModelClass = ChooseLanguageViewModel::class
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = { owner.value.defaultViewModelCreationExtras }
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // A row click reads viewModel.value, which creates the view model if nothing has read it
        // yet.
        adapter = lazy(mode) { ChooseLanguageAdapter { viewModel.value.onLanguageClicked(it) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must implement ApplicationComponentProvider and register
        // ChooseLangDependencies; otherwise Logger2.fail is reached and viewModelFactory stays null.
        val application: Application = requireActivity().application
        val provider: ApplicationComponentProvider? =
            if (application is ApplicationComponentProvider) application else null
        if (provider != null) {
            // A missing key gives a null entry, and a dependency of another type fails the cast.
            // Both cases fall through to the failure call below.
            val entry = provider.dependencies()[ChooseLangDependencies::class.java] as javax.inject.Provider<*>?
            val dependency: Dependency? = entry?.get() as Dependency?
            val rulesDependencies = dependency as? ChooseLangDependencies
            if (rulesDependencies != null) {
                viewModelFactory = rulesDependencies.chooseLangComponent().viewModelFactory()
                // Returning here skips the failure call.
                return
            }
        }

        Logger2.fail("Cannot create dependency " + ChooseLangDependencies::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This only inflates the layout; the binding is obtained later through getBinding.
        return inflater.inflate(R.layout.choose_language_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The window is set to resize when the soft keyboard opens, so the search field stays
        // visible. dialog may be null before the dialog exists.
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: " + ChooseLanguageDialog::class.java.name)

        val dialog: Dialog? = this.dialog
        // If the dialog is not a BottomSheetDialog, sheet is null and the resize and expand steps
        // do nothing.
        val sheetDialog: BottomSheetDialog? = if (dialog is BottomSheetDialog) dialog else null
        val sheet: View? = sheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
        // Stretch the bottom sheet to full height
        if (sheet != null) {
            val layoutParams = sheet.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Without a new layout pass, the changed height would not take effect.
        sheet?.requestLayout()
        // The stretched sheet opens expanded (a choice: the pending runnable's body is held by no file).
        view.post { if (sheet != null) BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED }

        val languages = viewModel.value.languages
        val render: suspend (List<LanguageItem>) -> Unit = { (adapter.value as ChooseLanguageAdapter).submitList(it) }
        val owner = LifecycleOwners.viewOwner(this)
        // Each list emitted by languages replaces the adapter's contents through submitList.
        languages.observeWithLifecycle(owner, Lifecycle.State.STARTED, render)

        val events = viewModel.value.events
        val eventHandler: suspend (ChooseLanguageViewModel.Event) -> Unit = ::handleEvent
        val eventOwner = LifecycleOwners.viewOwner(this)
        events.observeWithLifecycle(eventOwner, Lifecycle.State.STARTED, eventHandler)
        // A chosen language is confirmed in ChooseLangDialog (ViewStateCollector2's action handler).
        viewModel.value.actionFlow.observeWithLifecycle(eventOwner, Lifecycle.State.STARTED, ::handleAction)

        // The adapter is read through the lazy value here, so it is created on first view
        // creation.
        // Scrolling the list hides the keyboard, and focusing the search expands the sheet (choices:
        // the pending listeners' bodies are held by no file).
        getBinding().languageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag hides the keyboard. The settling and idle states do
                // not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) getBinding().searchField.hideKeyboard()
            }
        })
        // This is the first read of adapter.value outside the render lambda, which can also create
        // it.
        getBinding().languageList.setAdapter(adapter.value as ChooseLanguageAdapter)
        getBinding().languageList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(requireContext().getDrawable(R.drawable.divider_drawable_opacity)!!) }
        )
        getBinding().searchField.setHint(getString(R.string.language_search))
        // Gaining focus expands the sheet, and losing it does nothing.
        getBinding().searchField.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) expand() }
        // Every change to the query text is passed to the view model for filtering.
        getBinding().searchField.setOnQueryTextListener { viewModel.value.onQueryChanged(it) }
    }

    private fun expand() {
        ((dialog as? BottomSheetDialog)?.behavior)?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The languages could not be loaded: the sheet closes (a choice: no file holds this handler). */
    private fun handleEvent(event: ChooseLanguageViewModel.Event) {
        // Every other event is ignored.
        if (event is ChooseLanguageViewModel.Event.ShowError) dismiss()
    }

    private fun handleAction(action: LanguageAction) {
        // Only a confirm action is handled. IdleLanguageAction and any other action return here.
        if (action !is ConfirmLanguageAction) return
        val manager = requireActivity().supportFragmentManager
        // The tag lookup stops a second confirmation dialog from opening while one is already
        // attached.
        if (manager.findFragmentByTag("ConfirmChooseLanguageDialog") == null) {
            ChooseLangDialog.newInstance(action.language).show(manager, "ConfirmChooseLanguageDialog")
        }
        // The sheet closes even when the confirmation dialog already existed.
        dismiss()
        // Resetting to idle means a later collection of actionFlow sees nothing to handle, rather
        // than the old confirm action.
        viewModel.value.actionFlow.value = IdleLanguageAction
    }

    fun getBinding(): ChooseLanguageBinding {
        // The delegate's getValue needs the property reference held in the first slot.
        val property = IMainScreenParams[0]
        return bindingDelegate.getValue(this, property) as ChooseLanguageBinding
    }

    companion object {
        /**
         * Holds the single property reference that describes the binding for the delegate.
         */
        @JvmField
        val IMainScreenParams: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            kotlin.jvm.internal.PropertyReference1Impl(
                ChooseLanguageDialog::class.java, "binding",
                "getBinding()Lorg/galtalin/chooselang/impl/databinding/ChooseLanguageFragmentBinding;", 0
            )
        )
    }
}
