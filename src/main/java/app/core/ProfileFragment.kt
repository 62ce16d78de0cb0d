/*
 * Drives a profile screen from a ProfileViewModel whose factory comes from the application's
 * component. onAttachHook looks up the router. onViewCreated and onResume both start a
 * personal-data load. onDataBound routes content state into the list adapter and screen state into
 * the progress spinner.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * Profile screen fragment. Wires the view to the view model's flows.
 */
public class ProfileFragment : BaseFragment2(R.layout.fragment_profile) {
    lateinit var router: AppRouter
    var pendingIndex: Int? = null

    /**
     * The application cast throws ClassCastException if the app class is not ApplicationLoader.
     * The factory is requested only on first viewModel access.
     */
    val viewModel: ProfileViewModel by viewModels(factoryProducer = {
        (requireActivity().application as ApplicationLoader).appComponent().profileViewModelFactory
    })

    val binding: ProfileBinding by ViewBindingDelegates.viewBinding(this, ProfileBinding::bind)

    private val adapter = lazy(LazyThreadSafetyMode.NONE) { ProfileItemsAdapter() }

    /**
     * This call and the one in onViewCreated differ only in the flag passed to loadPersonalData
     * (true here, false there) and in using the IO dispatcher here. Both route failures to
     * onLoadError.
     */
    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val scope = vm.viewModelScope
        val dispatcher = vm.dispatchers.io()
        CoroutineLauncher.launch(scope, vm::onLoadError, null, dispatcher, { vm.loadPersonalData(true) }, 10)
        return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        val scope = vm.viewModelScope
        CoroutineLauncher.launch(scope, vm::onLoadError, null, null, { vm.loadPersonalData(false) }, 14)
        return
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationClickListener { router.exit() }
        binding.recyclerView.setAdapter(adapter.value)

        return
    }

    /**
     * Resolves the router before any view callback uses it.
     */
    override fun onAttachHook() {
        router = FragmentUtils.findRouter(this)
        return
    }

    override fun onDataBound() {
        viewModel.contentState.collectWithLifecycle(this, collector = ::handleContentFlow)
        // Each emitted screen-state value goes straight into setSpinnerVisible to show or remove
        // the progress view.
        viewModel.screenState.collectWithLifecycle(this) { setSpinnerVisible(this, it) }
        return
    }

    /** Shows the player's personal data as rows. */
    private fun handleContentFlow(state: PersonalDataUiState) {
        adapter.value.setItems(state.fields)
    }


    companion object  {

        @JvmStatic public fun setSpinnerVisible(fragment: ProfileFragment, isLoading: Boolean) {
            fragment.binding.progress.setVisibility(if (isLoading) 0 else 8)
        }

    }

}
