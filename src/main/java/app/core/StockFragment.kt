/*
 * Shows popular banners in a vertical list, with a progress view while loading. onAttachHook
 * builds the StockPresenter from the application component and the fragment's router; it must run
 * before viewModelLazy is first read, because that lazy uses the lateinit presenter as its
 * factory. onViewReady starts the load and prepares the list, and onDataBound feeds each state
 * into observePopularBannersState for the life of the view.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R
import java.util.Objects
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.melvorix.slots.presentation.application.ApplicationLoader

class StockFragment : BaseFragment2(R.layout.fragment_stock) {

    val binding by ViewBindingDelegates.viewBinding(this, FragmentStockBinding::bind)
    lateinit var viewModel: StockPresenter
    /**
     * Reading value before onAttachHook has set viewModel throws
     * UninitializedPropertyAccessException.
     */
    val viewModelLazy = ViewModelLazy(StockViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = { viewModel },
        extrasProducer = { this.defaultViewModelCreationExtras })

    private val popularBannersAdapter by lazy {
        PopularBannersAdapter(PopularBannersListener(this, 2))
    }

    override fun shouldShowNavBar(): Boolean {
        return true
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        this.viewModelLazy.value.loadData()
        setupPopularBannersList()
    }

    override fun onAttachHook() {
        val dependencies = ApplicationLoader.instance.appComponent()
        Objects.requireNonNull(dependencies)
        // The promotions' repository comes from the root graph, the router from the tab.
        val presenterComponent = dependencies
        // InstanceFactory.create(...).get() returns the same presenter it wraps.
        viewModel = dagger.internal.InstanceFactory.create(StockPresenter(presenterComponent, FragmentUtils.findRouter(this))).get()
    }

    override fun onDataBound() {
        val stateFlow = viewModelLazy.value.state
        // The collection is cancelled with the view lifecycle, so binding is never touched after
        // the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect(::observePopularBannersState)
        }
    }

    /** Progress while loading; the promotions when they came; on failure the list stays as it was. */
    private fun observePopularBannersState(state: StockState) {
        // Any non-Loading state, Content or failure, hides the progress and shows the list again.
        setProgressVisible(state == StockState.Loading)
        if (state is StockState.Content) popularBannersAdapter.submitList(state.banners)
    }

    private fun setupPopularBannersList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false)
            adapter = popularBannersAdapter
            addItemDecoration(SpacingItemDecoration(spaceHeight = 5))
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        val binding = binding
        binding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
        val progressView = binding.progress.root
        // Fades run only on a real change; a second call with the same flag leaves the progress
        // view as it is.
        if (isVisible && progressView.visibility != View.VISIBLE) {
            progressView.visibility = View.VISIBLE
            progressView.fadeIn()
        } else if (!isVisible && progressView.visibility == View.VISIBLE) {
            progressView.visibility = View.GONE
            progressView.fadeOut()
        }
    }
}
