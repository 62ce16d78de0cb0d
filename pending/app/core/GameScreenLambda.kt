/*
 * Reacts to values pushed into a suspend function by the tournament screen. With variant 0 it
 * takes a screen state and switches the loader, error animation, pager, tabs and bottom bar
 * between the loading, error and content layouts. With any other variant it takes a dialog event
 * and shows it through the screen's dialog manager. The instance keeps its tab mediator between
 * calls, so each content state can take over from the one before it. Both branches return Unit.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel
import org.galtalin.ui_core.viewcomponents.loader.LoaderView
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.dialog.DialogFields
import org.galtalin.uikit.components.lottie.LottieView

/**
 * Implements suspend (Any?) -> Any? so it can be handed to anything that expects such a collector;
 * the variant fixed at construction decides how each incoming value is cast and handled.
 */
class GameScreenLambda(
    private val screen: TournamentFragment,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Kept across invocations so the previous mediator can be detached before a new one replaces
     * it; it stays null until the first content state arrives.
     */
    private var tabMediator: TabLayoutMediator? = null

    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // An unchecked cast, so a value of any other type throws ClassCastException before
                // any view is touched.
                val state = value as TournamentScreenState
                when (state) {
                    is TournamentContentState -> {
                        val binding = screen.binding
                        binding.viewPager.visibility = View.VISIBLE
                        val tabLayout: View = binding.tabLayout
                        val actionButton: UserActionButtonModel = state.actionButton
                        val hasStages = state.hasStages
                        tabLayout.visibility = if (hasStages) View.VISIBLE else View.GONE
                        binding.loader.visibility = View.GONE
                        // The bottom bar is hidden when the button type compared here is
                        // ActionButtonType.None, and shown for any other type.
                        screen.binding.bottomBar.visibility =
                            if (actionButton.b != ActionButtonType.None) View.VISIBLE else View.GONE
                        DsBottomBar.r(screen.binding.bottomBar) { screen.onActionButtonClick(state) }
                        screen.binding.bottomBar.setFirstButtonText(actionButton.a)

                        // STAGE comes first and only when hasStages is true and the stage list is
                        // non-empty, and MAIN is always last, so the list holds one or two pages;
                        // for example, hasStages true with an empty stage list gives just [MAIN].
                        val pages = ArrayList<TournamentPage>()
                        if (!state.stages.isEmpty() && hasStages) {
                            pages.add(TournamentPage.STAGE)
                        }
                        pages.add(TournamentPage.MAIN)

                        // The adapter is built only once, from the pages of the first content
                        // state; later states leave the existing adapter and its page list in
                        // place.
                        if (screen.binding.viewPager.adapter == null) {
                            screen.binding.viewPager.adapter = TournamentPagerAdapter(
                                screen.tournamentId,
                                screen.tournamentKind,
                                screen.tournamentTitle,
                                screen.q()!!,
                                screen.Y0!!,
                                pages
                            )
                        }

                        // If the pager already has a first child, that child's over-scroll effect
                        // is switched off; the safe call skips this when there is no child yet.
                        val firstChild = screen.binding.viewPager.getChildAt(0)
                        firstChild?.overScrollMode = View.OVER_SCROLL_NEVER

                        // With a single page the tab strip is hidden, which overrides the
                        // visibility set from hasStages above.
                        screen.binding.tabLayout.visibility = if (pages.size == 1) View.GONE else View.VISIBLE
                        // A new mediator is attached on every content state, after the previous one is detached.
                        tabMediator?.detach()
                        // Each tab is set up by the screen from its position, which follows the
                        // order of the pages list built above.
                        tabMediator = TabLayoutMediator(screen.binding.tabLayout, screen.binding.viewPager) { tab, position ->
                            screen.setupTab(tab, position)
                        }
                        tabMediator?.attach()
                    }
                    is TournamentErrorState -> {
                        val binding = screen.binding
                        val loader: LoaderView = binding.loader
                        val emptyView: LottieView = binding.emptyView
                        // The loader and all the content views are hidden before the error
                        // animation is shown and configured from the state's config.
                        for (view in listOf<ViewGroup>(loader, binding.viewPager, binding.tabLayout, binding.bottomBar)) {
                            view.visibility = View.GONE
                        }
                        emptyView.visibility = View.VISIBLE
                        emptyView.configure(state.lottieConfig)
                    }
                    TournamentLoadingState -> {
                        val binding = screen.binding
                        // The mirror of the error branch: the error animation and the content
                        // views are hidden and only the loader is shown.
                        for (view in listOf<ViewGroup>(binding.emptyView, binding.viewPager, binding.tabLayout, binding.bottomBar)) {
                            view.visibility = View.GONE
                        }
                        binding.loader.visibility = View.VISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // In this branch the value is cast to a nullable dialog event, and a null event
                // ends in NoWhenBranchMatchedException.
                val event = value as ShowDialogEvent?
                if (event == null) {
                    throw NoWhenBranchMatchedException()
                }
                val title = event.title
                val message = event.message
                val buttonText = event.buttonText
                val alertType = event.alertType
                val dialogManager = screen.actionDialogManager
                val fields = DialogFields(title, message, buttonText, alertType = alertType)
                dialogManager.createAndShow(fields, screen.q()!!)
            }
        }
        // Both variants return Unit, so callers get no data back.
        return Unit
    }
}
