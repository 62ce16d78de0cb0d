/*
 * Support menu screen in which a presenter built from the router supplies the view model factory.
 * The view model's item list fills a recycler adapter, and its back command goes to the activity's
 * back dispatcher. The screen params given to create decide whether the nav bar shows and are
 * passed along with each item click.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import org.galtalin.support.api.navigation.SupportMenuScreenParams

class SupportMenuFragment : BaseFragment2(R.layout.fragment_support_menu) {

    companion object {
        /**
         * Params are set on the new instance before it is returned, and both shouldShowNavBar and
         * item clicks read them.
         */
        fun create( screenParam: SupportMenuScreenParams ): SupportMenuFragment = SupportMenuFragment().apply { supportMenuScreenParams = screenParam }
    }

    override fun shouldShowNavBar() = supportMenuScreenParams.showNavBar

    private var supportMenuScreenParams by parcelable<SupportMenuScreenParams>(key = "SUPPORT_MENU_SCREEN_PARAMS_KEY")
    private val binding by ViewBindingDelegates.viewBinding(this, FragmentSupportMenuBinding::bind)

    private val presenter by lazy(LazyThreadSafetyMode.NONE) { SupportMenuPresenter(FragmentUtils.findRouter(this)) }

    private val viewModel by viewModels<SupportMenuViewModel> { presenter.viewModelFactory }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { SupportMenuAdapter { viewModel.onItemClick(it, supportMenuScreenParams.showNavBar) } }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttachHook() {
        // Reading presenter here forces its lazy creation on attach, so the router lookup is done
        // before the view model needs the factory.
        presenter
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        with(binding){
            val horizontalMargin = this@SupportMenuFragment.resources.getDimensionPixelSize(R.dimen.large_horizontal_margin_dynamic)
            // The space_8 dimension is used for item spacing, and the same horizontal margin goes
            // on both sides.
            recyclerView.addItemDecoration(SpaceItemDecoration(this@SupportMenuFragment.resources.getDimensionPixelSize(R.dimen.space_8), horizontalMargin, horizontalMargin, 2))
            recyclerView.adapter = adapter
        }
    }

    override fun onDataBound() {
        with(viewModel){
            // onScreenOpened runs when collection starts, and a failure upstream goes to
            // onLoadFailed and ends this collection.
            uiState.filterNotNull()
                .onStart { onScreenOpened() }
                .catch { onLoadFailed(it) }
                .collectWithLifecycle(this@SupportMenuFragment) { items -> adapter.submitList(items) }
            // Only OnBackClicked is handled, by passing it to the activity's back dispatcher.
            commands.collectWithLifecycle(this@SupportMenuFragment) { command ->
                when (command) {
                    is SupportMenuCommand.OnBackClicked -> requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
