/*
 * Bottom sheet shown when a task is completed, with two action buttons and no navigator. Its view
 * model factory comes from the application's registered TaskComponentFactory in onScreenCreated.
 * If the application is not a ComponentFactoryHolder, or no factory is registered, it falls
 * through to a failure call instead. When the dialog starts, the sheet expands. Once the view
 * exists, the view model's uiState is collected in a scope bound to the view lifecycle.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R

internal class TaskCompletedActionDialog : BaseBottomSheetDialogFragment<TaskCompletedActionDialogBinding>() {

    /**
     * Assigned only in onScreenCreated; reading it before throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ModelFactory

    /**
     * Lazy, so the factory is read only when uiState is first accessed in onViewCreated.
     */
    private val viewModel: TaskCompletedActionViewModel by viewModels(factoryProducer = { viewModelFactory })
    private val bindingProperty3 = ViewBindingDelegates.viewBinding(this, TaskCompletedDialogInflater.instance)

    override fun onScreenCreated() {
        val application: Application = requireActivity().application
        val holder = application as? ComponentFactoryHolder
        if (holder != null) {
            val provider = holder.componentFactories()[TaskComponentFactory::class.java] as ComponentFactoryProvider?
            val factory = provider?.get() as ComponentFactory?
            val taskFactory = factory as? TaskComponentFactory
            if (taskFactory != null) {
                // Only the factory is kept from the component, and the dialog's router is passed
                // to create.
                this.viewModelFactory = taskFactory.create(RouterLookup.routerOf(this), null).viewModelFactory()
                // Skips the failure call below.
                return
            }
        }
        CoroutineErrors.fail(Helpers.withClassName(TaskComponentFactory::class.java, "Cannot create dependency "))
    }

    override
    val backgroundViewId: Int
        get() = R.id.taskBottomSheetContainer

    override
    val contentBinding: TaskCompletedActionDialogBinding
        get() = bindingProperty3.getValue(bindingProperties[0], this) as TaskCompletedActionDialogBinding

    override fun onStart() {
        super.onStart()
        val behavior: BottomSheetBehavior<*>? = getBottomSheetBehavior()
        if (behavior != null) {
            behavior.S0 = true
        }
        // Called after the behavior change so the sheet shows fully expanded.
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons keep their layout styling; the listener index, 0 or 1, tells it which button was
        // pressed.
        contentBinding.primaryButton.setOnClickListener(TaskCompletedClickListener(this, 0))

        contentBinding.secondaryButton.setOnClickListener(TaskCompletedClickListener(this, 1))

        val uiState = FlowHelpers.wrap(viewModel.uiState)
        val collector = StateCollector(this, null, 7)
        val lifecycleState = androidx.lifecycle.Lifecycle.State.DESTROYED
        val owner = LifecycleOwners.viewOwnerOf(this)
        // Starts collection in the view lifecycle's coroutine scope, passing each state to
        // StateCollector.
        Launchers.launch(
            CoroutineScopes.scopeOf(owner.lifecycle()), null, null,
            LifecycleFlowCollector(uiState, owner, collector, null, 0.toByte()), 3
        )
    }

    override
    val tintColor: Int
        get() = R.attr.taskBottomSheetBackground

    companion object {
        fun newInstance(): TaskCompletedActionDialog {
            return TaskCompletedActionDialog()
        }

        /**
         * contentBinding reads index 0, so this array must keep that handle first.
         */
        private val bindingProperties: Array<PropertyHandle> = arrayOf(
            PropertyHandleImpl(
                0,
                TaskCompletedActionDialog::class.java,
                "binding",
                "getBinding()Lcom/evvelio/home/databinding/TaskCompletedActionDialogBinding;"
            )
        )
    }
}
