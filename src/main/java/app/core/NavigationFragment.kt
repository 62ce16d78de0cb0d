/*
 * Hosts a tabbed pager under a navigation bar whose delete-all button is shown or hidden from the
 * view model's favorites state. onAttachHook wires the view model factory and router, and it must
 * run before either is used. onViewReady then sets up the dialog listener, the bar and the pager,
 * and onDataBound collects the two state flows. Tapping delete asks the view model, which answers
 * with a state that opens a confirmation dialog; the dialog's result, keyed by the shared
 * constant, calls deleteAllConfirmed.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.xslots.client.R
import java.util.Collections
import kotlinx.coroutines.launch

class NavigationFragment : BaseFragment2(com.xslots.client.R.layout.fragment_navigation), NavBarScreen {

    lateinit var viewModelFactory: ViewModelMapFactory

    lateinit var router: AppRouter

    /**
     * Created lazily through viewModelFactory, so it must not be touched before onAttachHook
     * assigns the factory, or the lateinit access throws.
     */
    private val viewModel by viewModels<NavigationFavoriteViewModel> { viewModelFactory }

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentNavigationBinding::bind)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Keyed by the same constant the confirmation dialog is shown with, so confirming calls
        // deleteAllConfirmed.
        setDialogResultListener(DELETE_ALL_FAVORITES_DIALOG_KEY) { viewModel.deleteAllConfirmed() }
        setupNavigationBar()
        setupViewPager()
    }

    override fun onDataBound() {
        val hasFavoritesState = viewModel.hasFavoritesState
        val hasFavoritesAction: suspend (NavigationFavoriteViewModel.HasFavoritesState) -> Unit =
            ::observeHasFavoritesState
        val hasFavoritesOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and restarts each time it
        // returns there; it is scoped to the view lifecycle, so it ends when the view is
        // destroyed.
        hasFavoritesOwner.lifecycle.coroutineScope.launch {
            hasFavoritesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasFavoritesState.collect { hasFavoritesAction(it) }
            }
        }

        val deleteAllFavoritesState = viewModel.deleteAllFavoritesState
        val deleteAllFavoritesAction: suspend (NavigationFavoriteViewModel.DeleteAllFavoritesState) -> Unit =
            ::observeDeleteAllFavoritesState
        val deleteAllFavoritesOwner = viewLifecycleOwner
        // This flow gets its own coroutine because collect suspends, and sharing one coroutine
        // would block the second collector.
        deleteAllFavoritesOwner.lifecycle.coroutineScope.launch {
            deleteAllFavoritesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                deleteAllFavoritesState.collect { deleteAllFavoritesAction(it) }
            }
        }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val componentProvider = application as? ApplicationComponentProvider
        if (componentProvider != null) {
            // A missing provider, or a result of the wrong type, yields null and falls through to
            // the exception below.
            val dependencies = componentProvider.dependencies()[NavigationDependencies::class.java]?.get()
                as? NavigationDependencies
            if (dependencies != null) {
                val screenScope = screenScopeOf(this)
                val viewModelProvider = NavigationFavoriteViewModelFactory(
                    dagger.internal.InstanceFactory.create(screenScope),
                    DataSourceUseCaseFactory(dagger.internal.InstanceFactory.create(dependencies.dataSource), 20),
                    dagger.internal.InstanceFactory.create(dependencies.errorHandler),
                    dagger.internal.InstanceFactory.create(dependencies.analyticsTracker),
                    dagger.internal.InstanceFactory.create(dependencies.resourceProvider),
                    FeatureApiProvider(dependencies.featureApi, 22),
                    dagger.internal.InstanceFactory.create(dependencies.dispatchers),
                )
                // The map holds only NavigationFavoriteViewModel, so this factory creates that one
                // class.
                viewModelFactory = ViewModelMapFactory(
                    Collections.singletonMap(NavigationFavoriteViewModel::class.java, viewModelProvider)
                )
                router = dependencies.router
                return
            }
        }
        // Reached when the application is not a component provider or holds no usable
        // NavigationDependencies, so attaching fails rather than leaving the lateinit fields
        // unset.
        throw IllegalStateException("Cannot create dependency ${NavigationDependencies::class.java}")
    }

    private fun setupNavigationBar() {
        binding.navigationBar.setOnLeftButtonClickListener {
            router.exit()
        }

        // The delete button only calls viewModel.deleteAll; the confirmation dialog opens when the
        // view model emits ShowConfirmationDialog.
        binding.navigationBar.setNavigationBarButtons(
            arrayListOf(
                NavigationBarButtonModel(R.drawable.ic_trash, "DELETE_BUTTON", { viewModel.deleteAll() })
            )
        )

        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext()))
        )

        // Buttons start hidden until a HasFavorites state with has set to true arrives.
        setButtonsVisible(isAnyButtonVisible = false)
    }

    private fun setupViewPager() {
        val googleTabTitles = listOf(
            getString(R.string.bottom_label_main_slots),
            getString(R.string.bottom_label_live_slots),
            getString(R.string.bottom_label_games_slots)
        )

        binding.viewPager.adapter = NavigationPagerAdapter(childFragmentManager, lifecycle)

        // The title lambda indexes the three titles by position, so the adapter must not offer
        // more than three pages.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            { tab, position -> tab.text = googleTabTitles[position] },
        ).attach()
    }

    private fun observeHasFavoritesState(hasFavoritesState: NavigationFavoriteViewModel.HasFavoritesState) {
        // Only HasFavorites changes visibility; any other state leaves the buttons as they are.
        when (hasFavoritesState) {
            is NavigationFavoriteViewModel.HasFavoritesState.HasFavorites ->
                setButtonsVisible(isAnyButtonVisible = hasFavoritesState.has)
            else -> Unit
        }
    }

    private fun observeDeleteAllFavoritesState(
        deleteAllFavoritesState: NavigationFavoriteViewModel.DeleteAllFavoritesState
    ) {
        when (deleteAllFavoritesState) {
            is NavigationFavoriteViewModel.DeleteAllFavoritesState.ShowConfirmationDialog ->
                ConfirmationDialog.show(childFragmentManager, DELETE_ALL_FAVORITES_DIALOG_KEY)
            else -> Unit
        }
    }

    /**
     * When showing, every button is made visible; when hiding, every button is hidden.
     */
    private fun setButtonsVisible(isAnyButtonVisible: Boolean) {
        binding.navigationBar.apply {
            if (isAnyButtonVisible) {
                rightContainer.buttonsLayout.buttonViews.forEach { button -> button.visibility = View.VISIBLE }
            } else {
                hideAllButtons()
            }
        }
    }

    companion object {
        private const val DELETE_ALL_FAVORITES_DIALOG_KEY = "DELETE_ALL_FAVORITES_DIALOG_KEY"
    }

}
