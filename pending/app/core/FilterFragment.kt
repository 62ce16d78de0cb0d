/*
 * Shows slot search results and switches between loading, list, empty and Lottie error views.
 * onAttachHook builds a dependency component from the application and takes the view-model factory
 * and a ShortcutHelper from it. onViewReady hands the view model's game events to that helper and
 * wires the list listeners. onDataBound collects the search state and sets the views for each
 * state. Because viewModelFactory is lateinit, onAttachHook must run before anything touches the
 * view model.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R

class FilterFragment : BaseFragment2(R.layout.fragment_home_search_result_slots) {

    /**
     * The factory lambda reads viewModelFactory on first access. Reading the view model before
     * onAttachHook sets the factory throws UninitializedPropertyAccessException.
     */
    private val viewModel: SlotsSearchViewModel by viewModels { viewModelFactory }

    val binding by viewBinding(FragmentHomeSearchResultSlotsBinding::bind)

    lateinit var viewModelFactory: ModelFactory

    lateinit var casinoGameFragmentDelegate: ShortcutHelper

    override val shouldShowNavBar: Boolean = true

    override fun onAttachHook() {
        val application: Application = requireActivity().application
        val provider = application as? ApplicationComponentProvider
        // A missing provider, a missing registration or a non-Dependency value makes the chain
        // null, and attaching then fails with IllegalStateException.
        val component = (provider?.dependencies()?.get(Dependency::class.java)?.get() as? Dependency)
            ?.create(rootRouter(this), null)
            ?: throw IllegalStateException("Cannot create dependency ${Dependency::class.java}")
        viewModelFactory = component.viewModelFactory()
        casinoGameFragmentDelegate = ShortcutHelper(
            component.casinoNavigator,
            component.gameOpener
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        // The delegate is bound to this fragment for the slots partition and receives the view
        // model's game events.
        casinoGameFragmentDelegate.setup(
            this@FilterFragment,
            viewModel.gameEvents,
            CasinoPartition.SLOTS.id()
        )

        with(binding) {
            // Item clicks and action-icon clicks use the same SlotAction type and differ only in
            // the kind argument, 0 or 1.
            listSearchResult.setOnItemClickListener(
                SlotAction(this@FilterFragment, 0)
            )

            listSearchResult.setOnActionIconClickListener(
                SlotAction(this@FilterFragment, 1)
            )

            listSearchResult.addListener(
                ListAction(this@FilterFragment, 9)
            )
        }
    }

    override fun onDataBound() {
        // Collection follows the view lifecycle, so it stops with the view, not with the fragment.
        viewModel.searchState.collectIn(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is SlotsSearchViewState.Loading -> {
                    binding.run {
                        // Loading leaves the empty and Lottie views as they were.
                        listSearchResult.isVisible = false
                        filledLoadingView.isVisible = true
                    }
                }
                is SlotsSearchViewState.Empty -> {
                    // Empty and Error render the same way, through bindResult, and differ only in
                    // the Lottie config.
                    bindResult(
                        filterFragment = this@FilterFragment,
                        lottieConfig = viewState.lottieConfig
                    )
                }
                is SlotsSearchViewState.Error -> {
                    bindResult(
                        filterFragment = this@FilterFragment,
                        lottieConfig = viewState.lottieConfig
                    )
                }
                is SlotsSearchViewState.Content -> {
                    // content is a pair: first holds the list data and second decides whether
                    // sorting is shown.
                    viewState.content.run {
                        binding.run {
                            listSearchResult.isVisible = true
                            filledLoadingView.isVisible = false
                            emptyView.isVisible = false
                            lottieExceptionLayout.visibility = View.GONE
                        }
                        this.first.run {
                            binding.listSearchResult.setData(this)
                        }
                        this.second.run {
                            // The sort container is shown only for exactly true, and null hides it
                            // as false does.
                            binding.sortByFieldContainer.isVisible = this == true
                        }
                    }

                }

            }

        }
    }

    /**
     * Hides the list, loading and empty views, then shows the Lottie layout with the given config.
     */
    private fun bindResult(filterFragment: FilterFragment, lottieConfig: LottieConfig) =
        with(filterFragment.binding) {
            listSearchResult.isVisible = false
            filledLoadingView.isVisible = false
            emptyView.isVisible = false
            with(lottieExceptionLayout) {
                this.setConfig(lottieConfig)
                this.isVisible = true
            }
        }

    companion object

}
