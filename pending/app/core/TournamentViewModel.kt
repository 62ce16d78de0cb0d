/*
 * Turns screen actions into state updates, analytics logging and background coroutine jobs. Every
 * action enters through handleAction, which casts it to ResultEvent and branches on its type. Most
 * launches are skipped while the matching job is still active. Failures from launched jobs go to
 * handleError, which passes HideProgressEvent back into handleAction so the progress indicator is
 * cleared. The active flag and the timer subscription in rulesJob decide when startCountdown runs.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.rules.api.presentation.models.RuleData

class TournamentViewModel(
    private val savedState: androidx.lifecycle.SavedStateHandle,
    private val navigator: AuthUseCase,
    private val promoRepository: FetchRunner,
    private val bannerRepository: BonusRepository,
    private val placeholder: Placeholder12,
    private val analytics: CustomerIoEventMapper,
    private val configProvider: PromoFactory,
    private val ruleDialogProvider: RuleDialogProvider,
    private val screenFactory: DeepLinkOpener,
    private val errorHandler: ErrorHandler3,
    private val timerSource: LoginTimeoutProvider,
    private val dispatchers: DispatcherProvider,
    private val eventBus: EventLogger,
    private val resources: ResourceProvider,
    private val sessionInfo: RuleDataComposable,
    private val profile: AuthUseCase,
    private val settingsProvider: AuthDataFactory,
) : BaseViewModel3(
    DeferredAction(profile, 12),
    StateMapper2(10, resources),
    dispatchers.main() + dispatchers.default()
) {

    private var rulesJob: Job? = null
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var countdownJob: Job? = null
    private var selectJob: Job? = null
    /**
     * While false, startCountdown returns before launching anything, and timer ticks collected
     * under RefreshEvent are ignored.
     */
    private var active: Boolean = true

    override fun handleAction(action: Any) {
        // Any action that is not a ResultEvent throws ClassCastException here, before any branch
        // runs.
        val event = action as ResultEvent

        when (event) {
            is MessageEvent -> {
                // The entries copied from the bus are logged first, then the appended
                // message-shown entry, in list order.
                val entries = ResultUtils.copyList(eventBus)
                entries.add(EventEntry(EventNames, MessageShownParam))
                for (entry in entries) {
                    eventBus.log(entry.name, entry.params)
                }
            }

            is ErrorEvent -> {
                val entries = ResultUtils.copyList(eventBus)
                entries.add(EventEntry(EventNames, ErrorShownParam))
                for (entry in entries) {
                    eventBus.log(entry.name, entry.params)
                }
            }

            is LoadingEvent -> {
                // Both flags are cleared in one update, so collectors never see the loading state
                // alongside a stale error or empty view.
                stateHolder.state.update { it.copy(showError = false, showEmpty = false) }
            }

            is ShowRulesEvent -> {
                startCountdown()
            }

            is ReloadEvent -> {
                // A reload already in flight wins; repeated ReloadEvents while it is active are
                // dropped, not queued.
                if (refreshJob?.isActive == true) {
                    return
                }
                refreshJob = CoroutineLauncher.launch(
                    viewModelScope,
                    { throwable: Throwable -> handleError(throwable) },
                    null,
                    dispatchers.io(),
                ) {
                }
            }

            is SubscribeEvent -> {
                // After this call, errors reported by the bus take the same path as job failures,
                // including hiding progress.
                eventBus.setOnErrorListener { throwable: Throwable -> handleError(throwable) }
            }

            is CloseEvent -> {
                if (selectJob?.isActive == true) {
                    return
                }
                selectJob = CoroutineLauncher.launch(
                    viewModelScope,
                    ::handleError,
                    null,
                    dispatchers.default(),
                ) {
                }
            }

            is TabSelectedEvent -> {
                val tab = event.tab
                stateHolder.state.update { it.copy(selectedTab = tab) }

                // SavedStateHandle keeps the tab under this key, so it survives process
                // recreation, while the state update serves the current screen.
                savedState["CURRENT_SELECTED_TAB"] = tab
            }

            is ProgressEvent -> {
                stateHolder.state.update { it.copy(isLoading = true) }
            }

            is HideProgressEvent -> {
                stateHolder.state.update { it.copy(isLoading = false) }
            }

            is RefreshEvent -> {
                if (rulesJob?.isActive == true) {
                    return
                }
                // Each timer emission restarts the countdown through startCountdown. The job lives
                // in viewModelScope, so it ends when the view model is cleared.
                rulesJob = timerSource.observe()
                    .onEach {
                        if (!active) {
                            return@onEach
                        }
                        startCountdown()
                    }
                    .launchIn(viewModelScope + dispatchers.default())
            }

            is CancelEvent -> {
                // After cancellation, rulesJob is no longer active, so a later RefreshEvent
                // subscribes to the timer again.
                rulesJob?.let { CoroutineAwait.cancelJob(it) }
            }

            is UnitEvent -> {
                navigateBack()
            }
        }
    }

    fun launchLoad(profileInfo: ProfileInfo) {
        if (loadJob?.isActive == true) {
            return
        }

        loadJob = CoroutineLauncher.launch(
            viewModelScope,
            ::handleError,
            null,
            dispatchers.io(),
        ) {
        }
    }

    fun handleError(e: Throwable) {
        // The callback passed here re-enters handleAction to clear the loading flag, so the
        // failure path also ends progress.
        errorHandler.handle(e) {
            handleAction(HideProgressEvent)
        }
        e.printStackTrace()
    }

    suspend fun findButtonPromo(banner: BannerModel): ClickPayload? {
        // Returns the first element of type BUTTON, or null when the banner has none.
        return bannerRepository.getPromoElements(banner.translateId).firstOrNull { element ->
            element.type == ClickPayloadType.BUTTON
        }
    }

    suspend fun getDailyTournament(): BannerModel {
        // The banner is matched on translateId against the profile's. Only when no banner matches
        // is the locally built fallback below used.
        return promoRepository.getBanners()
            .bannerList
            .firstOrNull { banner ->
                banner.translateId == profile.translateId
            }
            ?: run {
                // Fallback banner shown when the daily tournament is missing from the loaded list
                val bannerResources = configProvider.resources
                BannerModel(
                    listOf(99),
                    1037,
                    0,
                    "banner_1xGames_day_99",
                    "prize_everyday_tournament_new".plus("_99"),
                    BannerDefaults.IMAGE_URL,
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    3,
                    ActionType.ACTION_OPEN_SECTION,
                    bannerResources.getString(R.string.promo_daily_tournament),
                    "",
                    bannerResources.getString(R.string.promo_daily_tournament_sub),
                    "",
                    listOf(9),
                    PromoTag.NONE,
                    0,
                    "",
                    "",
                    9,
                    "",
                )
            }
    }

    fun startCountdown() {
        // The previous countdown is cancelled before the active check, so a tick arriving while
        // inactive still stops the running countdown.
        CoroutineAwait.cancelJob(countdownJob)

        if (!active) {
            return
        }

        if (countdownJob?.isActive == true) {
            return
        }

        countdownJob = CoroutineLauncher.launch(
            viewModelScope,
            ::handleError,
            null,
            dispatchers.io(),
        ) {
        }
    }

    fun postTabChange(code: ErrorCode2) {
        // The id is read from settingsProvider on each call, so the effect carries the current
        // value, not one cached at construction.
        val id = settingsProvider.get().id
        sendEffect(TabChangeEvent(code, id, 5))
    }

    @Composable
    fun renderRules(
        modifier: Modifier,
        snapshot: String,
        expanded: Fragment,
    ) {
        // The snapshot string is wrapped in RuleData and handed to the factory's content along
        // with the fragment.
        ruleDialogProvider.rulesFactory().Content(modifier, expanded, RuleData(snapshot))
    }
}
