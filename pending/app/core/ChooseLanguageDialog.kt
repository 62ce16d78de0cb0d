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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xslots.client.R

/**
 * Bottom sheet for picking a language. The view model comes from a factory that is looked up
 * through application-level dependencies in onAttach.
 */
class ChooseLanguageDialog : BottomSheetDialogFragment() {
    var viewModelFactory: LanguageViewModelFactory? = null

    val bindingDelegate: ViewBindingDelegate = Fragments9.viewBinding(this, ChooseLanguageBinder.INSTANCE)

    val viewModel: ViewModelDelegate

    val adapter: kotlin.Lazy<Any?>

    /**
     * The view model and the adapter are both lazy delegates. Nothing is resolved until
     * viewModel.value or adapter.value is first read.
     */
    init {
        val factoryProducer = DialogLambda(this, 0)
        val ownerProducer = FragmentLambda(this, 22)
        val mode = LazyThreadSafetyMode.NONE
        val owner = lazy(mode, FragmentLambda(ownerProducer, 23))
        val viewModelClass = ClassReflection.factory.kotlinClass(ChooseLanguageViewModel::class.java)
        val storeProducer = StoreOwnerLambda(owner, 14)
        val extrasProducer = StoreOwnerLambda(owner, 15)
        viewModel = ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        adapter = lazy(mode, DialogLambda(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must implement ApplicationComponentProvider and register
        // RulesDependencies; otherwise Logger2.fail is reached and viewModelFactory stays null.
        val application: Application = Z().application
        val provider: ApplicationComponentProvider? =
            if (application is ApplicationComponentProvider) application else null
        if (provider != null) {
            val entry = provider.dependencies()[RulesDependencies::class.java] as DependencyProvider?
            val dependency: ComponentDependencies? = entry?.get() as ComponentDependencies?
            val rulesDependencies = dependency as? RulesDependencies
            if (rulesDependencies != null) {
                viewModelFactory = rulesDependencies.component().viewModelFactory()
                // Returning early skips the failure report below, which only runs when any lookup
                // step yields null.
                return
            }
        }

        Logger2.fail(BundleHelper.buildClassName(RulesDependencies::class.java, "Cannot create dependency "))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.choose_language_fragment, container, false)
    }

    override fun T() {
        super.T()

        // The window is set to resize when the soft keyboard opens, so the search field stays
        // visible. t1 may be null before the dialog exists.
        val dialog: Dialog? = t1
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onCreateDialog", "Current screen: " + ChooseLanguageDialog::class.java.name)

        val dialog: Dialog? = t1
        val sheetDialog: BottomSheetDialog? = if (dialog is BottomSheetDialog) dialog else null
        val sheet: View? = sheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
        // Stretch the bottom sheet to full height
        if (sheet != null) {
            val layoutParams = sheet.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        sheet?.requestLayout()
        view.post(SheetRunnable(21, this, sheet))

        // The languages flow is collected only while the view lifecycle allows it. Collection
        // stops with the view, not with the fragment.
        val languages = (viewModel.value as ChooseLanguageViewModel).languages
        val render = DialogSuspendLambda(this, null, 7)
        val owner = LifecycleOwners.viewOwner(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(owner.lifecycle), null, null,
            LifecycleCollectBlock(languages, owner, render, null), 3
        )

        // Events are routed to handleEvent on the same view-lifecycle scope as the languages flow.
        val events = (viewModel.value as ChooseLanguageViewModel).events
        val eventHandler = EventHandlerReference(
            2, this, ChooseLanguageDialog::class.java, "handleEvent",
            "handleEvent(Lorg/galtalin/chooselang/presentation/viewmodel/ChooseLanguageViewModel\$Event;)V", 4, 6
        )
        val eventOwner = LifecycleOwners.viewOwner(this)
        Coroutines.launch(
            LifecycleScopes.scopeOf(eventOwner.lifecycle), null, null,
            LifecycleCollectBlock(events, eventOwner, eventHandler, null), 3
        )

        // The adapter is read through the lazy value here, so it is created on first view
        // creation.
        getBinding().languageList.j(ScrollListenerLambda(this, 3))
        getBinding().languageList.setAdapter(adapter.value as ChooseLanguageAdapter)
        getBinding().languageList.i(
            DividerDecoration(1, b0().getDrawable(R.drawable.divider_drawable_opacity))
        )
        getBinding().searchField.setText(R.string.language_search)
        getBinding().searchField.setOnFocusChangeListener(SearchFocusListener(this, 0))
        getBinding().searchField.setOnQueryTextListener(QueryListenerLambda(this, 9))
    }

    /**
     * Valid only between onCreateView and view destruction, because the binding is tied to the
     * fragment view.
     */
    fun getBinding(): ChooseLanguageBinding {
        val property = IMainScreenParams[0]
        return bindingDelegate.valueFor(property, this) as ChooseLanguageBinding
    }

    companion object {
        @JvmField
        val IMainScreenParams: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            BindingPropertyReference(
                0, ChooseLanguageDialog::class.java, "binding",
                "getBinding()Lorg/galtalin/chooselang/impl/databinding/ChooseLanguageFragmentBinding;"
            )
        )
    }
}
