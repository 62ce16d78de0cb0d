/*
 * Runs the profile screen against a BalanceManagementViewModel. onAttachHook takes the router and
 * tracker from a lazily built component. onViewReady wires the toolbar, buttons, app-bar
 * listeners, adapter and dialog-result keys to view-model methods, and onDataBound collects six
 * view-model flows into handlers. onViewCreated and onResume each launch a load in the view
 * model's scope with an error handler.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.xslots.client.R

public class ProfileFragment : BaseFragment2(R.layout.fragment_profile) {
    /**
     * Assigned in onAttachHook; as with any lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AppRouter
    lateinit var actionDialogManager: AnalyticsTracker
    var pendingIndex: Int? = null

    /**
     * The cast fails on first access if the ProfileFragmentActions producer returns something
     * other than a ViewModelProvider.Factory.
     */
    val viewModel: BalanceManagementViewModel by viewModels(factoryProducer = {
        ProfileFragmentActions(this, 0).invoke() as ViewModelProvider.Factory
    })

    val binding: ProfileBinding by viewBinding(ProfileBinding::bind)

    /**
     * NONE skips locking, so the adapter should only be touched from the main-thread lifecycle
     * callbacks.
     */
    private val adapter = lazy(LazyThreadSafetyMode.NONE, ProfileFragmentActions(this, 3))
    /**
     * Each listener is created once and cached, so the instance handed to appBar.a in onViewReady
     * is the very instance passed to appBar.f in onDestroyView.
     */
    private val appBarOffsetListener = lazy(ProfileFragmentActions(this, 4))
    private val appBarOffsetListener2 = lazy(ProfileFragmentActions(this, 5))

    // Injection component, built on first access
    private val component = lazy(LazyThreadSafetyMode.NONE, ProfileFragmentActions(this, 6))

    /**
     * Passes both cached listeners to the app bar in the same order that onViewReady passed them
     * to appBar.a, and does so before super.onDestroyView.
     */
    override fun onDestroyView() {
        val appBar = binding.appBar
        appBar.f(appBarOffsetListener.value as AppBarLayout.OnOffsetChangedListener)
        appBar.f(appBarOffsetListener2.value as AppBarLayout.OnOffsetChangedListener)
        super.onDestroyView()
        return
    }

    /**
     * Runs on every resume, so the load repeats each time the screen returns to the foreground.
     * The block runs on the IO dispatcher inside the view model scope, and its failures go to a
     * ProfileErrorHandler bound to the view model.
     */
    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val scope = ViewModelScopeKt.getViewModelScope(vm)
        val dispatcher = vm.dispatchers.io()
        val block = ViewModelSuspendActions(vm, null, 8)
        CoroutineLauncher.launchCatching(scope, ProfileErrorHandler(vm, 1), null, dispatcher, block, 10)
        return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        vm.cardState.updateState(null, CardVisibleState(true))
        val scope = ViewModelScopeKt.getViewModelScope(vm)
        // Passes no dispatcher, unlike onResume, so this initial load runs on the scope's own
        // context.
        CoroutineLauncher.launchCatching(scope, ProfileErrorHandler(vm, 4), null, null, ProfileViewModelLoader(vm, null, 0), 14)
        return
    }

    /**
     * Each dialog key below is routed to a view-model method reference, so a dialog posting a
     * result under that key calls the method directly.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setOnNavigationClick(ProfileFragmentActions(this, 2))
        binding.headerCell.setButtonIconRes(R.drawable.ic_glyph_chevron_right_small)
        binding.headerCell.setButtonClickListener(ClickListeners(this, 12))
        val appBar = binding.appBar

        appBar.a(appBarOffsetListener.value as AppBarLayout.OnOffsetChangedListener)

        appBar.a(appBarOffsetListener2.value as AppBarLayout.OnOffsetChangedListener)
        ViewClicks.setOnSingleClick(binding.primaryButton, ProfileFragmentClicks(this, 0))
        ViewClicks.setOnSingleClick(binding.secondaryButton, ProfileFragmentClicks(this, 1))
        binding.recyclerView.setAdapter(adapter.value as ProfileItemsAdapter)
        DialogResults.setResultListener(this, "REQUEST_BIND_PHONE_DIALOG_KEY", NoArgReference(0, viewModel, BalanceManagementViewModel::class.java, "onBindPhoneDialogClosed", "onBindPhoneDialogClosed()V", 0, 27))
        DialogResults.setResultListener(this, "REQUEST_ACTIVATION_EMAIL_DIALOG_KEY", NoArgReference(0, viewModel, BalanceManagementViewModel::class.java, "onEmailActionClicked", "onEmailActionClicked()V", 0, 28))
        DialogResults.setResultListener(this, "REQUEST_ACTIVATION_PHONE_DIALOG_KEY", NoArgReference(0, viewModel, BalanceManagementViewModel::class.java, "onPhoneActivationDialogClosed", "onPhoneActivationDialogClosed()V", 0, 29))
        DialogResults.setResultListener(this, "REQUEST_CHANGE_EMAIL_DIALOG_KEY", ProfileViewModelReference(0, viewModel, BalanceManagementViewModel::class.java, "onChangeEmailDialogOkClicked", "onChangeEmailDialogOkClicked()V", 0, 0))
        DialogResults.setResultListener(this, "REQUEST_LOGOUT_DIALOG_KEY", ProfileFragmentActions(this, 7))
        // The logout key has two handlers: a result listener that runs a fragment action, and a
        // confirm listener that calls onLogoutDialogExitClicked.
        DialogResults.setConfirmListener(this, "REQUEST_LOGOUT_DIALOG_KEY", ProfileViewModelReference(0, viewModel, BalanceManagementViewModel::class.java, "onLogoutDialogExitClicked", "onLogoutDialogExitClicked()V", 0, 1))
        val phoneActionCallback = SingleArgReference(1, viewModel, BalanceManagementViewModel::class.java, "onPhoneActionDialogClosed", "onPhoneActionDialogClosed(Z)V", 0, 16)
        // Registered on childFragmentManager, so only a dialog shown as a child of this fragment
        // delivers this result. The adapter forwards a boolean to onPhoneActionDialogClosed.
        childFragmentManager.setFragmentResultListener("SELECT_PHONE_ACTION_DIALOG_KEY", this, ResultListenerAdapter(phoneActionCallback, 1))
        DialogResults.setConfirmListener(this, "REFUSE_BONUS_DIALOG_KEY", ProfileFragmentActions(this, 8))

        return
    }

    /**
     * Reading component here builds it on first access. The router is cast to AppRouter, which
     * throws if the factory yields another type.
     */
    override fun onAttachHook() {
        val appComponent = component.value as AppComponentProvider
        router = appComponent.routerFactory.instance as AppRouter
        actionDialogManager = appComponent.actionDialogManager
        return
    }

    /**
     * Starts six collectors, one per view-model flow. Each is launched in the scope obtained from
     * the view lifecycle owner's current lifecycle. appBarState and paymentButtonsState are
     * exposed read-only before collection.
     */
    override fun onDataBound() {
        val line1 = FlowExtensions.asReadOnly(viewModel.appBarState)
        val l1 = TwoArgReference(2, this, ProfileFragment::class.java, "applyAppBarState", "applyAppBarState(Lorg/galtalin/personal/impl/presentation/profile/states/BalanceManagementAppBarUiState;)V", 4, 22)
        val owner = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner.currentLifecycle()), null, null, LifecycleFlowCollector(line1, owner, l1, null, 0.toByte()), 3)
        val flow1 = viewModel.contentState
        val l2 = TwoArgReference(2, this, ProfileFragment::class.java, "handleContentFlow", "handleContentFlow(Lorg/galtalin/personal/impl/presentation/profile/states/PersonalDataUiState;)V", 4, 23)
        val owner2 = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner2.currentLifecycle()), null, null, LifecycleFlowCollector(flow1, owner2, l2, null, 0), 3)
        val flow2 = viewModel.screenState
        val block = ProfileStateCollector(this, null, 0)
        val owner3 = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner3.currentLifecycle()), null, null, LifecycleFlowCollector(flow2, owner3, block, null), 3)
        val flow3 = viewModel.actions
        val l3 = TwoArgReference(2, this, ProfileFragment::class.java, "handleAction", "handleAction(Lorg/galtalin/personal/impl/presentation/profile/ProfileViewModel\$Action;)V", 4, 24)
        val owner4 = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner4.currentLifecycle()), null, null, LifecycleFlowCollector(flow3, owner4, l3, null, 0.toShort()), 3)
        val line2 = FlowExtensions.asReadOnly(viewModel.paymentButtonsState)
        val l4 = TwoArgReference(2, this, ProfileFragment::class.java, "applyPaymentButtonsState", "applyPaymentButtonsState(Lorg/galtalin/personal/impl/presentation/profile/states/BalanceManagementPaymentButtonsUiState;)V", 4, 25)
        val owner5 = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner5.currentLifecycle()), null, null, LifecycleFlowCollector(line2, owner5, l4, null, 0.toChar()), 3)
        val flow4 = viewModel.cardState
        val block2 = ProfileStateCollector(this, null, 1)
        val owner6 = LifecycleOwners.viewOwner(this)
        CoroutineUtils.launch(AppComponentHolder.scopeOf(owner6.currentLifecycle()), null, null, LifecycleFlowCollector(flow4, owner6, block2, null, 0.toByte()), 3)
        return
    }


    companion object  {

        /**
         * Visibility 0 is View.VISIBLE and 8 is View.GONE, so when not loading the progress view
         * is removed from layout, not just hidden.
         */
        @JvmStatic public fun setSpinnerVisible(fragment: ProfileFragment, isLoading: Boolean) {
            fragment.binding.progress.setVisibility(if (isLoading) 0 else 8)
        }

    }

}
