/*
 * Fragment that lists verification options in a RecyclerView. On attach it builds its component
 * and takes the view model factory and router from it. The view model's state then feeds the
 * adapter's list and its events go to the router, both collected only while the view is at least
 * STARTED. The toolbar's navigation arrow triggers the activity's back press.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.verification.options.impl.databinding.FragmentVerificationOptionsBinding

class VerificationOptionsFragment :
    BaseFragment2(
        layoutId = R.layout.fragment_verification_options
    ) {
    /**
     * Must be set in onAttachHook before viewModel is first read, since the viewModels delegate
     * uses it as its factory.
     */
    lateinit var presenter: ViewModelProvider.Factory
    lateinit var verificationOptionsRouter: VerificationOptionsRouter

    val binding by ViewBindingDelegates.viewBinding(this, FragmentVerificationOptionsBinding::bind)
    var verificationType: Int by BundleInt("VERIFICATION_TYPE_BUNDLE")
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        VerificationOptionsComponentFactory.create(this)
    }
    private val viewModel: VerificationOptionsViewModel by viewModels { presenter }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        VerificationOptionsAdapter()
    }

    override fun onDestroyView() {
        // The adapter lives in a lazy field and outlives the view, so it is detached from the
        // RecyclerView before the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Runs after the base setup, once the view exists.
        viewModel.onViewCreatedFlow()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(getString(R.string.verification))
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onAttachHook() {
        // Reading component here creates it on the first attach; later reads reuse the same
        // instance.
        val daggerLib = component
        presenter = daggerLib.viewModelFactory
        verificationOptionsRouter = daggerLib.routerProvider.get()
    }

    override fun onDataBound() {
        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycle.coroutineScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // the latest list is submitted again each time.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { adapter.submitList(it) }
            }
        }
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycle.coroutineScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event is handed to the router as a navigation target.
                events.collect { verificationOptionsRouter.navigate(it) }
            }
        }
    }

    companion object
}
