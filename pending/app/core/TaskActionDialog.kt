/*
 * Bottom sheet dialog with a primary and a secondary action button. The navigator and view model
 * factory come from the application's registered TaskComponentFactory. That lookup runs in
 * onScreenCreated and fails if the application is not a ComponentFactoryHolder or has no such
 * factory registered. When the dialog starts, the sheet is expanded. Once the view exists, the
 * view model's uiState is collected in a scope tied to the view's lifecycle owner.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R
import org.galtalin.uikit.components.buttons.DsButton

internal class TaskActionDialog : BaseBottomSheetDialogFragment<TaskActionDialogBinding>() {

    /**
     * Set in onScreenCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ModelFactory

    lateinit var navigator: SnackbarLauncher

    /**
     * Built lazily on first access, so the factory only has to be assigned before uiState is first
     * read in onViewCreated.
     */
    private val viewModel: TaskActionViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val bindingProperty2 = ViewBindingDelegates.viewBinding(this, TaskActionDialogBindingInflater.INSTANCE)

    override fun onScreenCreated() {
        val application: Application = requireActivity().application
        // A non-holder application skips straight to the failure call below.
        val holder = application as? ComponentFactoryHolder
        if (holder != null) {
            val provider = holder.componentFactories()[TaskComponentFactory::class.java] as ComponentFactoryProvider?
            val factory = provider?.get() as ComponentFactory?
            val taskFactory = factory as? TaskComponentFactory
            if (taskFactory != null) {
                // One component supplies both the factory and the navigator, and the dialog's
                // router is passed in.
                val component = taskFactory.create(RouterLookup.routerOf(this), null)
                this.viewModelFactory = component.viewModelFactory()
                navigator = component.navigator
                // Returning here is the only way to skip the failure call.
                return
            }
        }
        CoroutineErrors.fail(Helpers.withClassName(TaskComponentFactory::class.java, "Cannot create dependency "))
    }

    override
    val backgroundViewId: Int
        get() = R.id.taskBottomSheetContainer

    override
    val contentBinding: TaskActionDialogBinding
        get() = bindingProperty2.getValue(bindingProperties[0], this) as TaskActionDialogBinding

    override fun onStart() {
        super.onStart()
        val behavior: BottomSheetBehavior<*>? = getBottomSheetBehavior()
        if (behavior != null) {
            behavior.S0 = true
        }
        // Runs after the behavior is configured, so the sheet opens already expanded.
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val primaryButton: DsButton = contentBinding.primaryButton
        primaryButton.setButtonStyle(DsButtonVariant.PRIMARY)
        val size = DsButtonSize.LARGE
        primaryButton.setButtonSize(size)
        // The index tells the shared listener class which button was pressed: 0 for primary, 1 for
        // secondary.
        primaryButton.setOnClickListener(TaskActionClickListener(this, 0))

        val secondaryButton: DsButton = contentBinding.secondaryButton
        secondaryButton.setButtonStyle(DsButtonVariant.SECONDARY)
        secondaryButton.setButtonSize(size)
        secondaryButton.setOnClickListener(TaskActionClickListener(this, 1))

        val uiState = FlowHelpers.wrap(viewModel.uiState)
        val collector = StateCollector(this, null, 6)
        val lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED
        val owner = LifecycleOwners.viewOwnerOf(this)
        // Collection runs in the view lifecycle's scope and passes each state to StateCollector.
        Launchers.launch(
            CoroutineScopes.scopeOf(owner.lifecycle()), null, null,
            LifecycleFlowCollector(uiState, owner, collector, null), 3
        )
    }

    override
    val tintColor: Int
        get() = R.attr.taskBottomSheetBackground

    companion object {
        fun newInstance(): TaskActionDialog {
            return TaskActionDialog()
        }

        /**
         * Must hold the handle at index 0, because contentBinding reads it there.
         */
        private val bindingProperties: Array<PropertyHandle> = arrayOf(
            PropertyHandleImpl(
                0,
                TaskActionDialog::class.java,
                "binding",
                "getBinding()Lcom/evvelio/home/databinding/TaskActionDialogBinding;"
            )
        )
    }
}
