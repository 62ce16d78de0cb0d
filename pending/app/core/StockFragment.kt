/*
 * Shows popular banners in a vertical list with a progress view. onAttachHook must run before
 * viewModelLazy is first read, since the lazy factory returns the lateinit viewModel; onViewReady
 * then starts loading and sets up the list, and onDataBound collects the view model's state while
 * the view lifecycle lasts.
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

class StockFragment : BaseFragment(R.layout.fragment_stock) {

    val binding by fragmentViewBinding(this, FragmentStockBinding::bind)
    lateinit var viewModel: StockPresenter
    /**
     * The StockPresenter serves as the factory; reading value before onAttachHook throws
     * UninitializedPropertyAccessException.
     */
    private val viewModelLazy = ViewModelLazy(StockViewModel::class,
        storeProducer = { this.viewModelStore },
        factoryProducer = { viewModel },
        extrasProducer = { this.defaultViewModelCreationExtras })

    /**
     * Built once per fragment instance and reused if the view is recreated.
     */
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
        ApplicationLoader.instance
        val dependencies = AppComponentHolder.get().stockDependencies()
        // A null dependency set fails here with NullPointerException, before any provider is
        // built.
        Objects.requireNonNull(dependencies)
        val presenterComponent = DependencyFactory8(
            InstanceProvider.create(StockConfig.DEFAULT),
            DependencyProvider(dependencies, 28),
            ComponentDependencyProvider(dependencies, 0),
            DependencyProvider(dependencies, 29),
            DependencyProvider(dependencies, 26),
            ProviderAdapter(DependencyProvider(dependencies, 27), 2),
            ProviderDecorator(DependencyProvider(dependencies, 25), 15)
        )
        viewModel = InstanceHolder.of(StockPresenter(presenterComponent)).instance as StockPresenter
    }

    override fun onDataBound() {
        val stateFlow = viewModelLazy.value.state
        // Collecting in the view lifecycle scope stops delivery when the view is destroyed, so
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect(::observePopularBannersState)
        }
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
        // The list is hidden whenever progress shows.
        binding.recyclerView.visibility = if (isVisible) View.GONE else View.VISIBLE
        val progressView = binding.progress.root
        // Fades run only on a real change: calling with true twice fades in once, and the second
        // call leaves the progress view as it is.
        if (isVisible && progressView.visibility != View.VISIBLE) {
            progressView.visibility = View.VISIBLE
            progressView.fadeIn()
        } else if (!isVisible && progressView.visibility == View.VISIBLE) {
            progressView.visibility = View.GONE
            progressView.fadeOut()
        }
    }
}
