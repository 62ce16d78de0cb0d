/*
 * Shows a bottom sheet listing theme items taken from the fragment arguments. onInitArguments
 * builds the view model factory from a component made from those items. onViewReady subscribes to
 * two flows: non-null state values are events, and uiState feeds the adapter. Picking a theme
 * sends it as a fragment result under the passed key, then closes the sheet.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory

class ThemeSelectorFragment : BaseBottomSheetDialogFragment2<DialogThemeSelectorBinding>() {

    /**
     * Assigned only in onInitArguments; reading viewModel before that throws, because this is
     * lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated once and shared, so createContentBinding and onBindViews use the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogThemeSelectorBinding.inflate(layoutInflater) }

    private val viewModel: ThemeSelectorViewModel by viewModels { viewModelFactory }

    /**
     * Both values are read from the fragment arguments under these keys.
     */
    private val items: List<ThemeItem> by BundleList("BUNDLE_THEME_ITEMS")
    private val resultKey: String by BundleString("BUNDLE_RESULT_KEY")

    private val itemsAdapter by lazy { ThemeSelectorAdapter() }

    override fun onViewReady() {
        // Null state values are skipped, so only real events reach handleEvent.
        viewModel.state.filterNotNull().collectWithLifecycle(this, collector = ::handleEvent)
        viewModel.uiState.collectWithLifecycle(this, collector = ::handleUiState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base calls onViewReady, once.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createContentBinding(): DialogThemeSelectorBinding = binding

    override fun onBindViews() {
        binding.recyclerView.adapter = itemsAdapter
    }

    /**
     * The factory is built only when the application implements HasComponentDependencies and
     * holds a ThemeSelectorDependency; otherwise this throws.
     */
    override fun onInitArguments() {
        val app = requireActivity().application
        val depProvider = app as? HasComponentDependencies
        if (depProvider != null) {
            val provider = depProvider.dependencies()[ThemeSelectorDependency::class.java]
            val factoryDep = provider?.get() as? ThemeSelectorDependency
            if (factoryDep != null) {
                val component = ThemeSelectorComponent(items)
                // The factory has a single initializer, for ThemeSelectorViewModel, which takes
                // its instance from the component's provider.
                viewModelFactory = viewModelFactory { addInitializer(ThemeSelectorViewModel::class) { component.viewModelProvider.get() } }
                return
            }
        }
        error("Cannot create dependency " + ThemeSelectorDependency::class.java)
    }

    private fun handleEvent(event: ThemeSelectorEvent) {
        // Events other than ThemeSelected are ignored.
        if (event is ThemeSelectorEvent.ThemeSelected) {
            // resultKey serves as both the result request key and the bundle key, so the listener
            // reads the theme under the same key it registered.
            setFragmentResult(resultKey, bundleOf(resultKey to event.theme))
            dismiss()
        }
    }

    private fun handleUiState(state: ThemeSelectorUiState) {
        itemsAdapter.submitList(state.items)
    }

    companion object
}
