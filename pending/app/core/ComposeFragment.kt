package app.core

import android.os.Bundle
import com.xslots.client.R

class ComposeFragment : BaseFragment2(layoutResId = R.layout.compose_fragment) {
    private val viewModelDelegate: Lazy<BonusAccountViewModel>
    private val binding: ComposeFragmentBinding by ViewBindingDelegates.viewBinding(this, ComposeBindingInflater)
    private var componentHolder: ModelFactory? = null
    private var dependencyFactory: AnalyticsTracker? = null
    private var dependencyHost: SnackbarLauncher? = null

    init {
        // The view model is created lazily through LoyaltyLambda, so it is first built after
        // onAttachHook has run.
        this.viewModelDelegate = ViewModelDelegates.create(
            this, 
            BonusAccountViewModel::class, 
            LoyaltyLambda(this, 0)
        )
    }

    override fun showsToolbar(): Boolean = false

    override fun onAttachHook() {
        // Dependencies come from the application's component map keyed by
        // AccountActionsComponentFactory.
        val componentProvider = requireActivity().application as? ApplicationComponentProvider
        if (componentProvider != null) {
            val dependency = (componentProvider.dependencies()[AccountActionsComponentFactory::class.java] as ValueProvider4?)
                ?.get() as Dependency?
            val factory = dependency as? AccountActionsComponentFactory
            if (factory != null) {
                factory.create(ComponentArgs.from(this)).let { component ->
                    this.componentHolder = component.createBindings()
                    this.dependencyHost = component.coreRouter
                    this.dependencyFactory = component.analytics
                }
                // Returns early on success; reaching the code below means the factory could not be
                // resolved.
                return
            }
        }
        // Missing application provider or factory is reported as an illegal state.
        Logger2.illegalState(
            BundleHelper.describe(AccountActionsComponentFactory::class.java, "Cannot create dependency ")
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Result listeners are registered before the content is set, so dialog results arriving
        // after recreation are delivered.
        ConfirmDialogResults.listen(this, "DELETE_CONFIRM_DIALOG_KEY", LoyaltyLambda(this, 1))
        
        // Child-dialog results are registered on childFragmentManager with this fragment as
        // lifecycle owner.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY", 
            this, 
            ActionResultListener(this, 1)
        )
        
        childFragmentManager.setFragmentResultListener(
            "CHANGE_BALANCE_REQUEST_KEY", 
            this, 
            ActionResultListener(this, 0)
        )
        
        DialogExtensions.setResultListener(
            this, 
            "REQUEST_BONUS_ACCOUNT_ACTION_DIALOG_KEY", 
            RegistrationFieldAction(this, 4)
        )

        val composeView = binding.composeView
        ComposeViews.setContent(
            composeView,
            ViewCompositionConfig(15),
            ComposableLambda3(
                BonusAccountContent(this, 0), 
                true, 
                -1619643538
            )
        )
    }

    /**
     * Casts the bonus account view model; throws ClassCastException if it is not also an
     * AccountActionsViewModel.
     */
    fun getViewModel(): AccountActionsViewModel = viewModelDelegate.value as AccountActionsViewModel

    companion object {
        val Companion: ActionsViewModelDefaults = ActionsViewModelDefaults(2)
    }
}
