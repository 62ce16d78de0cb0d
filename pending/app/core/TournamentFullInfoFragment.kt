/*
 * Shows one tournament: a header with title, banner and status and stages chips, over a ViewPager2
 * with one page per TournamentsPage entry. onAttachHook fills the injected fields from a lazily
 * built component, and viewModel depends on viewModelFactory, so it must not be read before that
 * hook runs. observeData sends state to showContainer, page events to selectPage and balance
 * events to navigator. containerUiModel keeps the last container shown: showContainer compares
 * against it, onResume copies it into the arguments, and onViewReady reads it back from there to
 * render and pick a page.
 */
package app.core

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel
import com.xslots.client.R

class TournamentFullInfoFragment :
    BaseFragment2(R.layout.tournament_full_info_fragment),
    TournamentContract {

    companion object {

        /**
         * Stores only the container. onViewReady renders it and moves to its page if that page
         * differs from tournamentPage.
         */
        fun newInstance(
            tournament: ContainerUiModel,
        ): TournamentFullInfoFragment =
            TournamentFullInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CONTAINER_UI_MODEL", tournament)
                }
            }
    }

    private val binding by viewBinding(TournamentFullInfoFragmentBinding::bind)

    /**
     * These properties are read from the fragment arguments under the given keys through their
     * delegates.
     */
    private val tournamentId: Long by BundleLong("TOURNAMENT_ITEM")

    private val tournamentTitle: String by BundleString("TOURNAMENT_TITLE", 24)

    private val tournamentPage: TournamentsPage by BundleSerializable("TOURNAMENT_PAGE_ITEM")

    private val openSingleGame: Boolean by BundleBoolean("TOURNAMENT_SINGLE_GAME", 3)

    private val autoEnroll: Boolean by BundleBoolean("TOURNAMENT_AUTO_ENROLL", 3)

    /**
     * Lazy, so the component is created on the first onAttachHook and that same instance is reused
     * afterwards.
     */
    private val componentHolder = lazy { TournamentComponent.create(this) }

    /**
     * Set in onAttachHook. The viewModels factory lambda reads this field, so the first access to
     * viewModel must come after that hook.
     */
    lateinit var viewModelFactory: TournamentViewModelFactory

    lateinit var imageLoader: ImageLoader

    lateinit var navigator: SnackbarLauncher

    lateinit var analytics: TrackTicketAnalytics

    private val viewModel: TournamentViewModel by viewModels { viewModelFactory }

    override val shouldShowNavBar: Boolean
        get() = true

    /**
     * Null until the first showContainer and cleared in onDestroyView. showContainer compares its
     * headerImage to decide whether to reload the banner.
     */
    private var containerUiModel: ContainerUiModel? = null

    /**
     * Kept so that onDestroyView can remove the same listener instance it added.
     */
    private var pageChangeCallback: ToolbarOffsetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setChangeBalanceResultListener("REQUEST_CHANGE_BALANCE_KEY") { balance ->
            viewModel.onBalanceChanged(balance)
        }

        setDialogResultListener("REQUEST_BONUS_BALANCE_WARNING_DIALOG_KEY") {
            viewModel.onBonusBalanceWarningConfirmed()
        }
    }

    override fun onDestroyView() {
        // The listener was built with binding, so it is removed before the view goes away and
        // stops getting app bar offset callbacks.
        pageChangeCallback?.let { binding.appBarLayout.removeOnOffsetChangedListener(it) }
        containerUiModel = null

        binding.viewPager.adapter = null

        ImageLoader2.clearLoad(binding.bannerImage)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The navigation icon is tinted on every resume with the secondary text colour attribute,
        // using MULTIPLY.
        binding.toolbar.navigationIcon?.setColorFilter(
            ResourceTheme.getAttrColor(requireContext(), R.attr.textColorSecondary, false),
            PorterDuff.Mode.MULTIPLY
        )

        // Keep the latest container in the arguments so it can be restored later
        containerUiModel?.let {
            // If the fragment has no arguments, a new Bundle is created and set first, so the
            // container is never lost here.
            val arguments = arguments ?: Bundle().also(::setArguments)
            arguments.putParcelable("CONTAINER_UI_MODEL", it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets()
    }

    override fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        with(binding) {
            pageChangeCallback = ToolbarOffsetListener(binding, this@TournamentFullInfoFragment)
                .also(appBarLayout::addOnOffsetChangedListener)

            // The title gets one line in RTL layouts and two lines otherwise.
            titleText.maxLines = if (requireContext().resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                1
            else
                2

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            viewPager.adapter = TournamentPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                TournamentsPage.entries
            )
            // Swiping is off, so pages change only through tab clicks or selectPage. With one
            // offscreen page, each side neighbour stays created.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 1
            viewPager.registerOnPageChangeCallback(
                ViewPagerCallback(this@TournamentFullInfoFragment, 5)
            )
            TabLayoutMediator(tabLayout, viewPager, TabConfigurator(this@TournamentFullInfoFragment)).attach()

            requireActivity().supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS",
                this@TournamentFullInfoFragment,
                TabConfigurator(this@TournamentFullInfoFragment)
            )

            // Without a container key, the pager opens on tournamentPage. With one, the stored
            // container is rendered, and selectPage runs only when its page differs from
            // tournamentPage.
            arguments?.let { bundle ->
                if (!bundle.containsKey("CONTAINER_UI_MODEL")) {
                    return@let selectPage(tournamentPage)
                }
                if (bundle.containsKey("CONTAINER_UI_MODEL")) {
                    bundle.getParcelable<ContainerUiModel>("CONTAINER_UI_MODEL")?.let { container ->
                        showContainer(container)
                        val page = container.page
                        if (tournamentPage != page) {
                            selectPage(page)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachHook() {
        val component = componentHolder.value
        // A cast is needed because the component holds the factory through a holder typed more
        // broadly.
        viewModelFactory = component.viewModelFactoryHolder.instance as TournamentViewModelFactory
        imageLoader = component.imageLoader
        navigator = component.navigator
        analytics = component.analytics
    }

    override fun observeData() {
        viewModel.state.observeWithLifecycle(this) { container ->
            showContainer(container)
        }
        viewModel.events.observeEventsWithLifecycle(this) { page ->
            selectPage(page)
        }
        // Balance events are tied to the view lifecycle, while the other two streams use the
        // fragment itself as lifecycle owner.
        viewModel.balanceDelegate.events.observeWithLifecycle(viewLifecycleOwner) { event ->
            navigator.show(event)
        }
    }

    /**
     * Finds the index by matching enum names. If the third entry matches, setCurrentItem(2, false)
     * jumps without smooth scrolling. If no name matches, indexOfFirst returns -1.
     */
    fun selectPage(page: TournamentsPage) {
        binding.viewPager.setCurrentItem(
            TournamentsPage.entries.toTypedArray().indexOfFirst { it.name == page.name },
            false
        )
    }

    fun showContainer(container: ContainerUiModel) = with(binding) {
        toolbar.title = container.headerTitle

        container.headerImage.let {
            // This check must come before containerUiModel is overwritten below. Otherwise the new
            // image would be compared with itself and never loaded.
            if (it != this@TournamentFullInfoFragment.containerUiModel?.headerImage) {
                ImageLoader2.loadImage(
                    imageView = bannerImage,
                    imageUrl = container.headerImage,
                    placeHolder = R.drawable.ic_tournament_banner,
                    transforms = arrayOf(ImageTransform2, EmptyImageTransform)
                )
            }
        }

        containerUiModel = container

        // If the fragment has no context, the background is null. The when covers all three Tab3
        // values with no else branch.
        statusChip.label.background = context?.let {
            when (container.status) {
                Tab3.WAITING -> ButtonStyleMapper.createBackground(waitingStatusStyle, it)
                Tab3.ACTIVE -> ButtonStyleMapper.createBackground(activeStatusStyle, it)
                Tab3.FINISHED -> ButtonStyleMapper.createBackground(finishedStatusStyle, it)
            }
        }

        stagesChip.label.background = ButtonStyleMapper.createBackground(stagesChipStyle, requireContext())

        statusChip.label.text = getString(
            when (container.status) {
                Tab3.WAITING -> R.string.tournament_status_waiting
                Tab3.ACTIVE -> R.string.tournament_status_active
                Tab3.FINISHED -> R.string.tournament_status_finished
            }
        )

        // The stages chip text is set every time, but the chip shows only when the container has
        // stages.
        stagesChip.label.isVisible = container.hasStages
        stagesChip.label.text = getString(R.string.tournament_with_steps)
    }
}
