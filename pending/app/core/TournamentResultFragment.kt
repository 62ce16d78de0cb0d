/*
 * Shows tournament results. On attach, it resolves TournamentsComponentFactory from the
 * application and injects with fixed arguments. The list gets a lazily created
 * TournamentResultAdapter, and each uiState emission switches between the list and an empty-state
 * view.
 */
package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.evvelio.aggregator.impl.databinding.FragmentTournamentResultBinding
import com.xslots.client.R

internal class TournamentResultFragment : BaseFragment(R.layout.fragment_tournament_result) {

    private val viewModel: TournamentResultViewModel by viewModels()
    val binding by viewBinding(FragmentTournamentResultBinding::bind)

    private val adapter = lazy(LazyThreadSafetyMode.NONE) { TournamentResultAdapter() }

    override fun shouldShowNavBar(): Boolean  = true

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            list.adapter = adapter.value
            list.setHasFixedSize(true)
        }
    }

    override fun onAttachHook() {
        val application = requireActivity().getApplication()
        // Any failed step yields null and ends in error, which throws IllegalStateException. A
        // step fails when the application is not a ComponentFactoryHolder, when there is no entry
        // for the class, or when the entry is of another type.
        val factory = (application as? ComponentFactoryHolder)
            ?.componentFactories()
            ?.get(TournamentsComponentFactory::class.java)
            ?.get() as? TournamentsComponentFactory
        if (factory != null) {
            factory.inject(
                0L,
                false,
                "",
                GameType.MAIN
            )
            return
        }
        error("Cannot create dependency ${TournamentsComponentFactory::class.java}")
    }

    override fun onDataBound() {
        viewModel.uiState.collectOnUI { it ->
            showEmptyState(it.items.isEmpty())
        }
    }


    /**
     * Progress is hidden either way. For an empty list isShow is true, so the list hides and
     * emptyState shows.
     */
    fun showEmptyState(isShow: Boolean) {
        with(binding) {
            progress.isVisible = false
            list.isVisible = !isShow
            emptyState.isVisible = isShow
        }
    }

    companion object
}
