/*
 * Shows the blocked-access screen and picks its layout from the blocking reason in the fragment
 * arguments. For REF_BLOCKED it hides four of the five buttons. For any other reason it hides only
 * the option button, collects view-model events in the view lifecycle, and may route to the main
 * screen. onAttachHook fills geoComponent from the application component, onDataBound collects the
 * screen state the same way, and Back finishes the activity.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Screen shown when access is blocked.
 */
class GeoBlockedFragment : BaseFragment(R.layout.fragment_geo_blocked), BackPressHandler {

    /**
     * Set in onAttachHook; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var geoComponent: AppComponentHolder

    /** -1 = not set yet. */
    var startTime: Long = -1L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is laid out behind the system bars; insets are applied by the listener below.
        activity?.window?.let { ButtonStyleMapper.setDecorFitsSystemWindows(it, false) }
        ViewInsets.setListener(view, InsetsListener(view, 23))
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // A missing arguments bundle or key gives an empty reason, which falls into the
        // non-REF_BLOCKED branch.
        val reason = arguments?.getString("current_state_of_blocking").orEmpty()
        if (reason == "REF_BLOCKED") {
            binding.messageText.setText(R.string.geo_blocking_text_slots)
            binding.optionButton.isVisible = false
            binding.caseButton.isVisible = false
            binding.demoLoginButton.isVisible = false
            binding.backHomeButton.isVisible = false
        } else {
            binding.messageText.setText(R.string.geo_blocking_text_slots)
            binding.optionButton.isVisible = false
            val events = viewModel.events
            val owner = ScopeProvider.viewOwner(this)
            ButtonStyleMapper.launch(LifecycleScopes.scopeOf(owner.lifecycle()), null, null, CoroutineTask2(events, owner, LoadAction(this, null, 26), null, 0.toByte()), 3)

            val vm = viewModel
            // Navigation to the main screen happens only when blocking is inactive and the session
            // is valid; otherwise the user stays on this screen.
            if (!vm.blockingState.isActive() && vm.sessionHolder.session.isValid()) {
                val router = vm.router
                val paramList = RouterQueues.commandsOf(router)

                val screen = vm.mainScreenProvider.screen()

                // Queue the main screen and run every pending router command.
                paramList.add(EventEntry(EventNames.DEFAULT, ScreenCommand(screen)))

                for (entry in paramList) {
                    router.execute(entry.type, entry.params)
                }
            }
        }

        // The listeners differ only in their integer argument, which is what tells the five
        // buttons' actions apart.
        binding.optionButton.setOnClickListener(GeoClickListener(this, 0))
        binding.caseButton.setOnClickListener(GeoClickListener(this, 1))
        binding.demoLoginButton.setOnClickListener(GeoClickListener(this, 2))
        binding.backHomeButton.setOnClickListener(GeoClickListener(this, 3))
        binding.secondaryButton.setOnClickListener(GeoClickListener(this, 4))
        FragmentHooks.register(this, GeoFragmentAction(this, 1))
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // Both the application and the factory are cast, so a different type at either step throws
        // ClassCastException.
        geoComponent = (application as ApplicationLoader)
            .appComponent
            .value
            .geoModule
            .factory as AppComponentHolder
    }

    override fun onDataBound() {
        val state = viewModel.screenState
        val owner = ScopeProvider.viewOwner(this)
        ButtonStyleMapper.launch(LifecycleScopes.scopeOf(owner.lifecycle()), null, null, CoroutineTask2(state, owner, AuthRepository4(this, null, 10), null), 3)
    }

    override fun onBackPressed(): Boolean {
        // Leaving this screen closes the hosting activity.
        activity?.finish()
        return false
    }

    companion object

    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, so its first access is not synchronized and
     * should come from the main thread.
     */
    val viewModel: GeoViewModel by run {
        val factoryProducer = GeoFragmentAction(this, 0)
        val ownerProducer = OwnerProducer(this, 19)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer, 20))
        ViewModelLazyDelegate(GeoViewModel::class, StoreProducer(owner, 10), factoryProducer, StoreProducer(owner, 11))
    }

    val binding: FragmentGeoBlockedBinding by bindingProvider(GeoFragmentViewBinding.VIEW_ID)
}
