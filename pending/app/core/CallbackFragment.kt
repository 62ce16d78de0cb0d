/*
 * Shows callback segments in a ViewPager2 with a Compose category tab row above it, and keeps the
 * two in step: a tab click updates the view model and moves the pager, and a pager swipe reselects
 * the matching tab in listTabLayout. Arguments go in through newInstance and are read back through
 * Bundle delegates. onAttachHook builds the CallbackComponent from the application's dependencies
 * and assigns the two lateinit fields. It must run before onViewReady or the first viewModel
 * access, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.core

import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.xslots.client.R
import java.util.Collections

class CallOfBackFragment : BaseFragment2(R.layout.fragment_callback) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var callbackHistoryNewUiEnabled: CallbackHistoryNewUiEnabled

    /**
     * Created lazily on first access, so the factory lambda reads viewModelFactory only then,
     * after onAttachHook has set it.
     */
    private val viewModel by viewModels<CallbackSegmentsViewModel> { viewModelFactory }

    val binding: FragmentCallbackBinding by viewBinding(FragmentCallbackBinding::bind)

    /**
     * Written only by newInstance; read by shouldShowNavBar and passed to the segments adapter.
     */
    private var showNavBarArg by BundleBoolean(SHOW_NAV_BAR, 3)

    private var animatedItemId by BundleLong(CALLBACK_ANIMATED_ITEM_ID_KEY)

    private var initialPage by BundleInt(INITIAL_PAGE)

    /**
     * Lets callers drive the loader group; the fragment itself never calls this.
     */
    fun shouldShowProgress(shouldShow: Boolean) {
        binding.groupLoader.setLoading(shouldShow)
    }

    /**
     * Switches the view to adjustNothing before delegating to super.Q, while R below calls super
     * first and applies adjustPan afterwards.
     */
    override fun Q() {
        requireView().adjustNothing()
        super.Q()
    }

    override fun R() {
        super.R()
        requireView().adjustPan()
    }

    override val shouldShowNavBar: Boolean
        get() = showNavBarArg

    /**
     * Zeroes the root padding each time insets arrive and returns the insets unchanged, so child
     * views still receive them.
     */
    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            requireView().setPadding(0, 0, 0, 0)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            backButton.setOnSafeClickListener { onBackPressed() }

            viewPager.adapter = CallbackSegmentsAdapter(
                fragment = this@CallOfBackFragment,
                showNavBar = showNavBarArg,
                animatedItemId = animatedItemId,
                historyNewUiEnabled = callbackHistoryNewUiEnabled.enabled
            )
            // Keeps one page on each side of the current one attached.
            viewPager.offscreenPageLimit = 1
            viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    listTabLayout.run {
                        // Only reselects when the tab row's selected position differs from the page,
                        // which avoids feeding a selection back into a tab that is already in
                        // sync.
                        if (selectedTabPosition != position) {
                            selectTab(getTabAt(position))
                        }
                    }
                }
            })

            val pager = viewPager
            // The pager is captured in a local so the composable tab list can move it from its
            // click handler.
            composeView.setThemedContent(null) {
                callbackTypesTabList(pager)
            }

            // Runs after the adapter is attached so the requested page exists; false jumps there
            // without a scroll animation.
            viewPager.setCurrentItem(initialPage, false)
        }
    }

    @Composable
    private fun callbackTypesTabList(viewPager: ViewPager2) {
        // Both flows are collected as Compose state, so any change to the flags or the selected
        // tab recomposes the row.
        val categories by viewModel.callbackFlags.collectAsState()
        val selectedTab by viewModel.selectedTab.collectAsState()

        Categories(
            listState = rememberLazyListState(),
            categories = categories,
            onTabSelectClick = {
                viewModel.setSegmentType(
                    type = CallbackType.getCallbackTypesAvailable().getOrNull(it - 1)
                )
                viewPager.currentItem = it - 1
            },
            selectedTab = selectedTab,
            backgroundColorBuilder = { _, _ ->
                CasinoXSettings.COLORS.cardBg
            },
            onBackgroundStateColorBuilder = { _, _ ->
                CasinoXSettings.COLORS.btnPrimary
            },
            tabTint = CasinoXSettings.COLORS.filterIcons,
            isPayment = false,
            textColorBuilder = { isSelected ->
                if (isSelected)
                    CasinoXSettings.COLORS.btnPrimaryText
                else
                    CasinoXSettings.COLORS.filterText
            }
        )
    }

    override fun onAttachHook() {
        // A missing holder, a missing map entry or a wrong type anywhere in this chain falls
        // through to error, which throws IllegalStateException naming CallbackDependencies.
        val dependenciesHolder = requireActivity().application as? HasComponentDependencies
        val dependencies = dependenciesHolder?.dependencies
            ?.get(CallbackDependencies::class.java)
            ?.get() as? CallbackDependencies
            ?: error("Cannot create dependency ${CallbackDependencies::class.java}")

        val router = findRouter()
        val component = CallbackComponent(
            dependencies.coreProvider,
            dependencies.resourceProvider,
            router,
            dependencies.networkProvider,
            dependencies.userProvider,
            dependencies.callbackRepository,
            dependencies.featureToggles
        )
        // The factory can build only CallbackSegmentsViewModel; singletonMap makes that single
        // mapping immutable.
        viewModelFactory = ViewModelFactory(
            Collections.singletonMap(
                CallbackSegmentsViewModel::class.java,
                component.callbackSegmentsViewModelProvider
            )
        )
        callbackHistoryNewUiEnabled = provideCallbackHistoryNewUiEnabled(dependencies.featureToggles)
    }

    companion object {
        private const val SHOW_NAV_BAR = "SHOW_NAV_BAR"
        private const val CALLBACK_ANIMATED_ITEM_ID_KEY = "CALLBACK_ANIMATED_ITEM_ID_KEY"
        private const val INITIAL_PAGE = "INITIAL_PAGE"

        /**
         * When no id is passed, each call generates a fresh animatedItemId.
         */
        fun newInstance(
            initialPage: Int,
            showBottomNavBar: Boolean = true,
            animatedItemId: Long = UpdateUtils.generateId()
        ) =
            CallOfBackFragment().apply {
                this.initialPage = initialPage
                this.showNavBarArg = showBottomNavBar
                this.animatedItemId = animatedItemId
            }
    }

}
