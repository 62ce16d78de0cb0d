/*
 * Screen that lists tournament conditions in a RecyclerView and switches between a loading view
 * and the list. Once the view is ready, the lazily made adapter is attached. When data is bound,
 * the view model's conditions flow is collected in a coroutine scoped to this fragment's lifecycle
 * owner, and the values are passed to a FragmentFlowHandler.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

class TournamentsConditionsFragment : BaseFragment2(R.layout.fragment_tournaments_conditions) {

    val binding: FragmentTournamentsConditionsBinding by ElementDecorator.viewBinding(this, FragmentTournamentsConditionsBinding::bind)
    private val viewModel: GamesViewModel2 by viewModels()
    /**
     * NONE skips synchronization, so the adapter must first be touched from one thread, here the
     * main thread in onViewReady.
     */
    private val adapter: ListAdapterTwo by lazy(LazyThreadSafetyMode.NONE) { ListAdapterTwo() }


    override fun onViewReady(savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Fixed size lets the RecyclerView skip measuring itself again when only item contents
        // change.
        recyclerView.setHasFixedSize(true)
    }

    override fun onAttachHook() {
        ComponentLookup.of(this).holder.component as TournamentsComponent
    }

    override fun onDataBound() {
        val conditions = viewModel.conditions
        val handler = FragmentFlowHandler(this, null, 12)
        val minState = LifecycleStage.DESTROYED
        val owner = LifecycleOwners.of(this)
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(owner.lifecycle),
            null,
            null,
            LifecycleFlowCollector(conditions, owner, handler, null),
            3
        )
    }

    override fun shouldShowNavBar(): Boolean {
        return true
    }

    fun setLoadingState(visible: Boolean) {
        // 8 is View.GONE and 0 is View.VISIBLE: while loading, the list and content are hidden and
        // the indicator and overlay are shown.
        binding.recyclerView.setVisibility(if (visible) 8 else 0)
        binding.loadingIndicator.setVisibility(if (visible) 0 else 8)
        binding.loadingOverlay.setVisibility(if (visible) 0 else 8)
        binding.contentContainer.setVisibility(if (visible) 8 else 0)
    }

    companion object
}
