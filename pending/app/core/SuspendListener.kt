// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Coroutine body for a two-argument suspend function bound to the fragment host. kind selects the
 * handler: 0 handles balance events, and any other value handles tab events. The arity 2 passed to
 * SuspendLambda matches Function2.
 */
class SuspendListener(
    private val host: GamesBottomCategoryFragment,
    private val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?>
{
    /**
     * Event handled by this instance. Only create sets it, so an instance built straight from the
     * constructor holds null and fails the non-null casts in invokeSuspend.
     */
    private var event: Any? = null

    /**
     * Builds a fresh instance for each call, sharing host and kind, and stores the incoming value
     * as its event, so separate calls never share an event.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendListener(host, kind, completion as Continuation<Any?>).also { it.event = value }

    /**
     * Starts the body at once with a successful Unit result. The body has no suspension points, so
     * it runs to the end here and returns Unit or null.
     */
    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? =
        (create(value, completion) as SuspendListener).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val host = host
        when{
            kind == 0 -> {
                // The as cast throws ClassCastException if the event is not a BalanceEvent.
                val reflectJavax = event as BalanceEvent
                // Rethrows a failed resume result before any work is done; invoke always passes
                // success.
                result.getOrThrow()
                if (reflectJavax is UnacceptableBalance) {
                    // For an unacceptable balance, shows a warning dialog with an OK button,
                    // tagged with a fixed request key.
                    host.actionDialogManager
                        .createAndShow(
                            DialogFields(
                                title = host.v(R.string.attention),
                                message = host.v(R.string.unacceptable_account_for_section),
                                positiveText = Objects.requireNonNull(
                                    host.v(
                                        R.string.ok
                                    )
                                ),
                                alertType = DialogType.WARNING,
                                requestKey = "CHANGE_BALANCE_TO_PRIMARY_KEY"
                            ), host.q()
                        )
                } else if (reflectJavax is BalanceAccepted) {
                    // For an accepted balance, passes the current connectivity to
                    // showNetworkState, with confirm and dismiss callbacks routed back to the
                    // fragment, whatever that connectivity is.
                    CoroutineLauncher.showNetworkState(
                        host,
                        NetworkUtils.isConnected(host),
                        {
                            host.onDialogConfirmed()
                        },
                        {
                            host.onDialogDismissed()
                        },
                        host.actionDialogManager
                    )
                    // Connectivity is checked again here; when offline, no bonus lookup and no tab
                    // event follow.
                    if (NetworkUtils.isConnected(host)) {
                        val stocksViewModel = host.getViewModel()
                        val accountId = host.screenIdToOpen
                        // This promo flag travels in SelectTab as fromPromo and later decides
                        // whether an unlisted tab id may open.
                        val bonuses = stocksViewModel.gamesInteractor.repository.isFromPromo()
                        val bonusRepository = stocksViewModel.bonusRepository
                        // When the repository source has no game bonus, one is derived from
                        // screenIdToOpen and written into bonusHolder.
                        if (bonusRepository.source.value.gameBonus == null) {
                            stocksViewModel.bonusHolder.value.value.gameBonus =
                                BonusInfoMapper.toGameBonus(accountId)
                        }
                        (bonusRepository.source.value.gameBonus)?.let { bonusInfo ->
                            val params = SelectTab(BonusInfoMapper.toTabId(bonusInfo), bonuses)
                            // A tab is selected only if the repository source holds a non-null
                            // game bonus at this point. The event is sent from the view model's
                            // scope, so the work outlives this call and is cancelled with the view
                            // model.
                            stocksViewModel.viewModelScope.launch {
                                stocksViewModel.sendTabEvent(params)
                            }
                        }
                    }
                } else {
                    // Any other BalanceEvent subtype is reported and ends the body with null.
                    ErrorReporter.reportUnexpected()
                    return null
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 expects a TabEvent; the cast throws otherwise.
                val reflectJavax = event as TabEvent
                result.getOrThrow()
                when {
                    reflectJavax is SelectTab -> {
                        val fromPromo = reflectJavax.fromPromo
                        reflectJavax.tabId.let { currentTabId ->
                            with(host) {
                                fun openTabScreen() {
                                    // The comparison reads savedTabId before it is overwritten, so
                                    // a screen is replaced only when the tab changes. Selecting
                                    // the same tab again still builds a screen but does not
                                    // navigate.
                                    val isLastTabIdEqualsCurrent = savedTabId == currentTabId
                                    savedTabId = currentTabId
                                    val tabScreen = createTabScreen(currentTabId)
                                    if (!isLastTabIdEqualsCurrent) {
                                        navigation.value.router.execute(ReplaceScreen(tabScreen))
                                    }
                                    // Highlights the tab bar item for the saved id; an id outside
                                    // the four known tabs highlights nothing.
                                    when (savedTabId) {
                                        R.id.all_games -> binding.tabBar.setSelectedTab("ALL_GAMES_TAB_BAR_ITEM")
                                        R.id.promo -> binding.tabBar.setSelectedTab("PROMO_TAB_BAR_ITEM")
                                        R.id.cash_back -> binding.tabBar.setSelectedTab("CASH_BACK_TAB_BAR_ITEM")
                                        R.id.favorites -> binding.tabBar.setSelectedTab("FAVORITES_TAB_BAR_ITEM")
                                    }
                                }
                                when {
                                    // A promo-originated selection opens any tab id; otherwise
                                    // only the four listed ids open. For example, fromPromo false
                                    // with an unlisted id leaves savedTabId and navigation
                                    // unchanged.
                                    fromPromo -> openTabScreen()
                                    currentTabId in listOf(
                                        R.id.all_games,
                                        R.id.promo,
                                        R.id.cash_back,
                                        R.id.favorites
                                    ) -> openTabScreen()
                                    else -> {}
                                }
                            }
                            // Each SelectTab replaces the click listener, which forwards clicks to
                            // selectTab with this event's fromPromo value.
                            host.binding.tabBar.setOnTabClickListener { tabId ->
                                host.getViewModel().selectTab(tabId, fromPromo)
                            }
                            // When firstTabItem is anything but UNKNOWN, promo is also selected
                            // through the view model and highlighted, after the requested tab has
                            // already been handled.
                            if (host.firstTabItem != TabItemType.UNKNOWN) {
                                host.getViewModel()
                                    .selectTab(R.id.promo, fromPromo)
                                host.binding.tabBar.setSelectedTab("PROMO_TAB_BAR_ITEM")
                            }
                        }
                    }
                    // TabClicked navigates and logs analytics only while connected. An offline
                    // click changes nothing, not even savedTabId.
                    reflectJavax is TabClicked -> {
                        val currentTabId = reflectJavax.itemId
                        if (NetworkUtils.isConnected(host)) {
                            host.createTabScreen(currentTabId)
                                .also { tabScreen ->
                                    val isLastTabIdEqualsCurrent =
                                        currentTabId == host.savedTabId
                                    // As in SelectTab, the previous id is compared before
                                    // savedTabId is overwritten.
                                    host.savedTabId = currentTabId
                                    host.apply {
                                        // Maps the clicked id to a tracking parameter. An unknown
                                        // id gives null, which skips all analytics but not the
                                        // navigation below.
                                        when (currentTabId) {
                                            R.id.all_games -> StaticScreenParams.ONEXGAMES_ALL_GAMES_CLICKED
                                            R.id.promo -> StaticScreenParams.ONEXGAMES_PROMO_CLICKED
                                            R.id.favorites -> StaticScreenParams.ONEXGAMES_FAVORITE_CLICKED
                                            R.id.cash_back -> StaticScreenParams.ONEXGAMES_CASHBACK_CLICKED
                                            else -> null
                                        }?.also { param ->
                                            val stocksViewModel = this.getViewModel()
                                            val simpleName = GamesBottomCategoryFragment::class.java.simpleName
                                            val analytics = stocksViewModel.gamesAnalytics
                                            val tracker = stocksViewModel.screenTracking.tracker
                                            // Every mapped click is tracked with the parameter's
                                            // event name and the fragment's simple class name.
                                            TrackingHelper.trackClick(param.eventName, tracker, simpleName, 3017L)
                                            // Footer menu analytics depend on the position of the event in StaticScreenParams
                                            when (param.ordinal) {
                                                0 -> AnalyticsHelper.logEventWithParam(
                                                    "option", "games_all", analytics.logger, "footer_menu_games_call"
                                                )
                                                1 -> AnalyticsHelper.logEventWithParam(
                                                    "option", "games_bonuses", analytics.logger, "footer_menu_games_call"
                                                )
                                                // Ordinal 2 also sends a separate tracker event with
                                                // no extras before its footer log.
                                                2 -> {
                                                    tracker.track(simpleName, 3011L, TrackingExtras.NONE)
                                                    AnalyticsHelper.logEventWithParam(
                                                        "option", "games_cashback", analytics.logger, "footer_menu_games_call"
                                                    )
                                                }
                                                // Ordinal 3 logs two events. With ordinal 3 the
                                                // inner lookup gives an empty pointKey, so
                                                // games_promos_menu_call is logged without a
                                                // parameter, followed by the footer event with
                                                // games_favor.
                                                3 -> {
                                                    val logger = analytics.logger
                                                    var pointValue = ""
                                                    val pointKey = when (param.ordinal) {
                                                        0, 1, 2, 3 -> ""
                                                        4, 5, 6, 7, 8, 9 -> "point"
                                                        else -> {
                                                            ErrorReporter.reportUnexpected()
                                                            return null
                                                        }
                                                    }
                                                    if (pointKey.length == 0) {
                                                        logger.logEvent("games_promos_menu_call")
                                                    } else {
                                                        // pointValue follows the same split as pointKey:
                                                        // empty for ordinals 0 to 3 and point for 4 to 9.
                                                        // Any other ordinal is reported and ends the body
                                                        // with null.
                                                        when (param.ordinal) {
                                                            0, 1, 2, 3 -> {}
                                                            4, 5, 6, 7, 8, 9 -> pointValue = "point"
                                                            else -> {
                                                                ErrorReporter.reportUnexpected()
                                                                return null
                                                            }
                                                        }
                                                        AnalyticsHelper.logEventWithParam(
                                                            pointValue, param.eventName, logger, "games_promos_menu_call"
                                                        )
                                                    }
                                                    AnalyticsHelper.logEventWithParam(
                                                        "option", "games_favor", logger, "footer_menu_games_call"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // Navigation comes after the analytics and happens only when
                                    // the clicked tab differs from the previous one.
                                    if (!isLastTabIdEqualsCurrent) {
                                        host.navigation.value.router.execute(ReplaceScreen(tabScreen))
                                    }
                                }
                        }
                    }
                    // TabIdle needs no action and still counts as handled.
                    reflectJavax is TabIdle -> {
                    }
                    else -> {
                        // Unknown TabEvent subtypes are reported and end the body with null.
                        ErrorReporter.reportUnexpected()
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
