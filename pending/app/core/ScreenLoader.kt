/*
 * Implements a suspending function that takes a d25 and dispatches on kind, from 0 to 10 plus a
 * catch-all branch. Each branch reads from a repository, use case or timer held by the view model.
 * It writes the result back through userFlow, stateFlow or one of the view model's setState
 * methods, or it adds a screen to the navigator. Kinds 7 and 9 suspend for as long as they collect
 * session ticks, so they hold their caller until that flow ends.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.galtalin.security.impl.navigation.impl.OtpScreens

/**
 * Runs one of the view model's background jobs, selected by [kind].
 */
class ScreenLoader(
    private val viewModel: HomeSlotsViewModel,
    private val kind: Int
) : suspend (d25) -> Unit {
    override suspend fun invoke(scope: d25) {
        when (kind) {
            0 -> {
                val balance = viewModel.balanceRepository.getBalanceUseCase().getBalance()
                // MutableStateFlow.update retries the copy until it applies, so concurrent writers
                // to other fields of the user state are not lost.
                viewModel.userFlow.update { it.copy(balance = balance) }
            }

            1 -> {
                val config = viewModel.translator.getProfile(false)
                if (config.resetRequired) {
                    viewModel.resetScreen()
                }
            }

            2 -> {
                // Unlike kinds 1 and 5, this branch passes true to getProfile.
                val config = viewModel.translator.getProfile(true)
                if (config.hasTwoFactorAuth) {
                    viewModel.navigator.add(viewModel.screenFactory.getRemoveTwoFactoryAuthenticationScreen(true))
                } else {
                    viewModel.navigator.add(OtpScreens.AddTwoFactoryAuthenticationScreen())
                }
            }

            3 -> {
                val balance = viewModel.balanceRepository.getBalanceUseCase().getBalance()
                val currencyId = balance.id
                // The currency id comes from the balance just fetched, so this selects the balance
                // that is already current.
                viewModel.balanceRepository.selectBalanceUseCase().select(currencyId)
            }

            4 -> {
                val balance = viewModel.balanceRepository.getBalanceUseCase().getBalance()
                // This reloads the balance by the fetched id with BalanceRefreshType.NOW, and
                // stores that result rather than the first one.
                val balanceData = viewModel.balanceRepository.balanceByIdUseCase().repository
                    .findBalanceById(balance.id, BalanceRefreshType.NOW)
                viewModel.userFlow.update { it.copy(balance = balanceData) }
            }

            5 -> {
                val config = viewModel.translator.getProfile(false)
                if (config.resetRequired) {
                    viewModel.resetScreen()
                }
            }

            6 -> {
                val banners = viewModel.tournamentsRepository.load()
                // An empty list maps to null. For example, three banners give SUCCESS plus a
                // BannersLoadedEvent, while zero banners give EmptyContent with ERROR and no
                // event.
                val tournamentsUiModel = if (banners.isNotEmpty()) {
                    BannersUiModel(
                        items = banners
                    )
                } else {
                    null
                }

                if (tournamentsUiModel != null) {
                    viewModel.setBannersState(tournamentsUiModel, ScreenState.SUCCESS)
                    viewModel.bannerClickHandler(BannersLoadedEvent)
                } else {
                    viewModel.setBannersState(
                        bannerUiModel = EmptyContent,
                        screenState = ScreenState.ERROR
                    )
                }
                // This runs after either branch, so the combined content state always sees the new
                // banner state.
                viewModel.updateContentState()
            }

            7 -> {
                // Kind 9 uses the same collector with 1 instead of 0.
                viewModel.sessionTimer.ticks().collect(SessionTickCollector(viewModel, 0))
            }

            8 -> {
                val popularGames = viewModel.popularRepository.load()
                var content: ContentUiState = EmptyContent
                // The guard is required because indices.random() throws NoSuchElementException on
                // an empty range. With five games, the slider's index is chosen from 0 to 4.
                if (popularGames.isNotEmpty()) {
                    // Every loaded game is stored in gameStorage before the slider model is built.
                    popularGames.forEach(viewModel.gameStorage::add)
                    val tournamentsSliderModel = buildLuckySlotsModel(
                        popularGames,
                        popularGames.indices.random(),
                        viewModel.resourceHelper
                    )
                    content = LuckySlotUiModel(tournamentsSliderModel)
                }
                viewModel.setFavoritesState(
                    content,
                    if (popularGames.isEmpty()) ScreenState.EMPTY else ScreenState.SUCCESS
                )
            }

            9 -> {
                viewModel.sessionTimer.ticks().collect(SessionTickCollector(viewModel, 1))
            }

            10 -> {
                val captive = viewModel.luckySlotsRepository.load()
                // Every game is built with the profile's user id, converted to a string, as its
                // url argument.
                val currentGames = captive.map { game ->
                    game.build(
                        url = viewModel.promoTracker.profile.userId().toString(),
                        resourceHelper = viewModel.resourceHelper,
                    )
                }
                // An empty list yields EmptyContent with EMPTY. Otherwise the games are wrapped in
                // GamesContent with SUCCESS.
                val stateType = if (currentGames.isEmpty()) ScreenState.EMPTY else ScreenState.SUCCESS
                viewModel.stateFlow.update { state ->
                    state.copy(
                        gamesState = GamesState(
                            if (currentGames.isEmpty()) EmptyContent else GamesContent(currentGames),
                            stateType
                        )
                    )
                }
                viewModel.updateContentState()
            }

            else -> {
                val resourceHelper = viewModel.resourceHelper
                // first() suspends until the use case's flow emits once, takes only that list, and
                // throws NoSuchElementException if the flow completes without emitting.
                val tournamentEntity = viewModel.tournamentsUseCase.load().first()
                val bonusRoomData = tournamentEntity.map { tournament ->
                    val locale = viewModel.resourceProvider.locale()
                    val id = tournament.id
                    val info = tournament.info
                    val endDate = info.endDate
                    val startDate = info.startDate
                    val title = info.title
                    val is24HourFormat = resourceHelper.is24HourFormat()
                    // The range string joins the formatted start and end dates with a spaced dash.
                    val dateRange = "${formatPeriodDate(is24HourFormat, startDate, locale)}" +
                        " \u2014 " +
                        "${formatPeriodDate(is24HourFormat, endDate, locale)}"
                    val subtitle = info.subtitle
                    val imageUrl = ImageUrl(tournamentBannerUrl(tournament.image.path))
                    val placeholder = ImageRes(R.drawable.ic_tournament_banner)
                    val status = when (tournament.status) {
                        TournamentWaiting -> WaitingStatus(resourceHelper.getString(R.string.tournament_status_waiting))
                        TournamentActive -> ActiveStatus(resourceHelper.getString(R.string.tournament_status_active))
                        TournamentFinished -> FinishedStatus(resourceHelper.getString(R.string.tournament_status_finished))
                    }
                    val stepsLabel = when (tournament.type) {
                        // Single-stage tournaments get no steps label.
                        SingleStageTournament -> null
                        MultiStageTournament -> StagesLabel(resourceHelper.getString(R.string.tournament_with_steps))
                    }
                    // HH gives a 0–23 hour. The 12-hour pattern uses hh, which gives 1–12,
                    // together with an AM/PM marker.
                    val pattern = if (resourceHelper.is24HourFormat()) {
                        "dd.MM.yyyy, HH:mm"
                    } else {
                        "dd.MM.yyyy, hh:mm a"
                    }
                    val startText = formatDate(pattern, startDate)
                    val endText = formatDate(pattern, endDate)
                    // A date that formats to an empty string also gets an empty title, so neither
                    // half of that row is shown with text.
                    val startTitle = if (startText.length > 0) {
                        resourceHelper.getString(R.string.tournament_title_date_start)
                    } else {
                        ""
                    }
                    val endTitle = if (endText.length > 0) {
                        resourceHelper.getString(R.string.tournament_title_date_end)
                    } else {
                        ""
                    }
                    TournamentUiModel(
                        id,
                        title,
                        dateRange,
                        subtitle,
                        imageUrl,
                        placeholder,
                        status,
                        stepsLabel,
                        TournamentDates(startTitle, startText, endTitle, endText)
                    )
                }
                var content: ContentUiState = EmptyContent
                // The section header, with its title, "all" action text and icon, is built only
                // when at least one tournament was loaded.
                if (tournamentEntity.isNotEmpty()) {
                    val sectionTitle = resourceHelper.getString(R.string.stock_tournament_slots)
                    val allText = resourceHelper.getString(R.string.all_slots)
                    val icon = ImageRes(R.drawable.ic_glyph_tournaments)
                    val header = SectionHeader(title = sectionTitle, actionText = allText, icon = icon)
                    content = TournamentsContent(TournamentsSection(header, bonusRoomData))
                }
                val screenState = if (tournamentEntity.isEmpty()) ScreenState.EMPTY else ScreenState.SUCCESS
                viewModel.setBonusState(content, screenState)
            }
        }
    }
}
