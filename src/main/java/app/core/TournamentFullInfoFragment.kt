/*
 * Shows one tournament: a header with title and status and stages chips, over a ViewPager2 with
 * one page per TournamentsPage entry, read from fragment arguments. onAttachHook builds
 * viewModelFactory from the application component. It also decides the enrolment flag and may send
 * a guest to login. onDataBound then renders state and shows the dialogs from view model events.
 * The last container shown is copied back into the arguments on resume, so onViewReady can render
 * it again and pick its page.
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
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

// A reduced copy: the first-commit file stays whole in pending/app/core/TournamentFullInfoFragment.kt.
// Left out (classes no file holds): TournamentContract, the TournamentComponent graph (imageLoader,
// navigator, analytics), the balance and bonus-warning results, the pager's page callback (ViewPagerCallback:
// CallbackDispatcher5's kind 5, with the view model's selectPage), the toolbar's offset listener, the banner's
// image load and the status chips' backgrounds (ImageLoader2, ButtonStyleMapper), the view model's page events and
// balance events.

class TournamentFullInfoFragment :
    BaseFragment2(R.layout.tournament_full_info_fragment) {

    companion object {

        /**
         * Stores only the container, under the same key that onResume rewrites and onViewReady
         * reads.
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

    val binding by ViewBindingDelegates.viewBinding(this, TournamentFullInfoFragmentBinding::bind)

    var tournamentId: Long by BundleLong("TOURNAMENT_ITEM")

    var tournamentTitle: String by BundleString("TOURNAMENT_TITLE", 24)

    /**
     * Nullable. A missing value becomes MAIN when the factory is built, and makes selectPage look
     * up a null name.
     */
    var tournamentPage: TournamentsPage? by BundleSerializable("TOURNAMENT_PAGE_ITEM")

    var openSingleGame: Boolean by BundleBoolean("TOURNAMENT_SINGLE_GAME")

    var autoEnroll: Boolean by BundleBoolean("TOURNAMENT_AUTO_ENROLL")

    /**
     * Assigned in onAttachHook. viewModel reads it lazily, so viewModel must not be touched before
     * that hook.
     */
    lateinit var viewModelFactory: TournamentViewModelFactory

    val viewModel: TournamentViewModel by viewModels { viewModelFactory }

    override fun shouldShowNavBar(): Boolean = true

    /**
     * Set by showContainer, copied into the arguments by onResume and cleared in onDestroyView.
     */
    private var containerUiModel: ContainerUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        containerUiModel = null

        binding.viewPager.adapter = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        binding.toolbar.navigationIcon?.setColorFilter(
            ResourceTheme.getAttrColor(requireContext(), R.attr.textColorSecondary, false),
            PorterDuff.Mode.MULTIPLY
        )

        // Keep the latest container in the arguments so it can be restored later
        containerUiModel?.let {
            // If there are no arguments yet, a new Bundle is created and attached before the
            // container is stored.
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
            // Swiping is off, so only tab clicks and selectPage change the page.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 1
            TabLayoutMediator(tabLayout, viewPager, CasinoTabConfigurator(this@TournamentFullInfoFragment)).attach()

            // Listens on the activity's fragment manager, scoped to this fragment's lifecycle.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS",
                this@TournamentFullInfoFragment,
                CasinoTabConfigurator(this@TournamentFullInfoFragment)
            )

            // Without a stored container, the pager opens on tournamentPage. With one, the
            // container is rendered, and the pager moves only when the container's page differs
            // from tournamentPage.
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
        // The tournament is read through the root graph's repository.
        viewModelFactory = ApplicationLoader.instance.appComponent().run {
            // The registration link enrols once, and a guest signs in first (the first commit's AuthRequiredEvent).
            val enrol = autoEnroll && session.isAuthorized
            // Example: with autoEnroll true and no authorized session, enrol is false and a
            // LoginCommand is routed. With an authorized session, enrol is true and goes into the
            // factory.
            if (autoEnroll && !enrol) cicerone.router.processCommand(EventNames, LoginCommand)
            autoEnroll = false
            // A null tournamentPage falls back to MAIN. The repository, dispatchers and
            // resourceProvider come from the same component.
            TournamentViewModelFactory(tournamentId, tournamentPage ?: TournamentsPage.MAIN, tournamentsRepository, dispatchers, enrol, resourceProvider)
        }
    }

    /**
     * State updates call showContainer. Each event's title, message, button text and alert type
     * are shown as a dialog on childFragmentManager.
     */
    override fun onDataBound() {
        viewModel.state.observeWithLifecycle(this) { container ->
            showContainer(container)
        }
        // The enrolment's answer (the first commit's TournamentEnrollmentAction dialogs).
        viewModel.events.observeWithLifecycle(this) { dialog ->
            ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
                DialogFields(dialog.title, dialog.message, dialog.positiveButtonText, alertType = dialog.alertType),
                childFragmentManager
            )
        }
    }

    /**
     * If page is null, page?.name is null, so no entry matches and the index passed to
     * setCurrentItem is -1.
     */
    fun selectPage(page: TournamentsPage?) {
        binding.viewPager.setCurrentItem(
            TournamentsPage.entries.toTypedArray().indexOfFirst { it.name == page?.name },
            false
        )
    }

    fun showContainer(container: ContainerUiModel) = with(binding) {
        toolbar.title = container.headerTitle

        // Stored after the title is set, so onResume saves the latest container shown.
        containerUiModel = container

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
