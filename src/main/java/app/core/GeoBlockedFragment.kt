/*
 * Shows the blocked-access screen for a reason read from the fragment arguments. onAttachHook
 * builds the view-model factory from the application component, this fragment's router and the
 * matching BlockReason. viewModel is created through that factory, so the hook must run before
 * viewModel is first read. For REF_BLOCKED four of the five buttons are hidden; otherwise loading
 * events toggle the progress and content views, and a valid session with inactive blocking routes
 * to the main screen.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.launch
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Screen shown when access is blocked.
 */
class GeoBlockedFragment : BaseFragment2(R.layout.fragment_geo_blocked), BackHandler {

    /**
     * Read by the viewModels delegate when viewModel is first accessed; reading it before
     * onAttachHook assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var geoComponent: ViewModelProvider.Factory

    /** -1 = not set yet. */
    var startTime: Long = -1L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is laid out behind the system bars; insets are applied by the listener below.
        activity?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view, 23))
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
            val owner = LifecycleOwners.viewOwner(this)
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts when it returns there, so each emitted Boolean reaches showLoading only for
            // a started view.
            LifecycleScopes.scopeOf(owner.lifecycle).launch { events.flowWithLifecycle(owner.lifecycle).collect(::showLoading) }

            val vm = viewModel
            if (!vm.blockingState.isActive() && vm.sessionHolder.session.isValid()) {
                val router = vm.router
                val paramList = commandQueueOf(router)

                val screen = vm.mainScreenProvider.screen()

                // Queue the main screen and run every pending router command.
                paramList.add(EventEntry(EventNames, ScreenCommand(screen)))

                // Every queued entry is handed to processCommand by name and command, including
                // the main screen entry just added.
                for (entry in paramList) {
                    router.processCommand(entry.name, entry.command)
                }
            }
        }

        binding.optionButton.setOnClickListener(ActionClickListener(this, 0))
        binding.caseButton.setOnClickListener(ActionClickListener(this, 1))
        binding.demoLoginButton.setOnClickListener(ActionClickListener(this, 2))
        binding.backHomeButton.setOnClickListener(ActionClickListener(this, 3))
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 4))
        // Registered after the buttons: Back warns first and a second Back leaves the app.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { ExitClickAction(this@GeoBlockedFragment, 1)() }
    }

    /** While loading the progress and its text replace the content. */
    private fun showLoading(enabled: Boolean) {
        binding.progressView.isVisible = enabled
        binding.loadingText.isVisible = enabled
        binding.contentView.isVisible = !enabled
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // firstOrNull yields null when the argument is missing or matches no BlockReason name, and
        // that null goes to the factory as is.
        geoComponent = (application as ApplicationLoader)
            .appComponent
            .geoViewModelFactory(FragmentUtils.findRouter(this), BlockReason.entries.firstOrNull { it.name == arguments?.getString("current_state_of_blocking") })
    }

    override fun onBackPressed(): Boolean {
        // Leaving this screen closes the hosting activity.
        activity?.finish()
        return false
    }

    companion object

    /**
     * viewModels scopes the view model to this fragment and builds it with geoComponent on first
     * access.
     */
    val viewModel: GeoViewModel by viewModels { geoComponent }

    val binding: FragmentGeoBlockedBinding by EventHandler2(FragmentGeoBlockedBinding::bind)
}
