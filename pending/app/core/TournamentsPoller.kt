/*
 * Runs one of four suspend jobs, chosen by a kind code that the constructors set: a per-second
 * countdown into a flow collector, three tournament loads run in parallel and joined, or a
 * tournaments fetch published either as card models or as section state. run dispatches on the
 * kind and casts the stored target and its receiver to the types that job needs. Both fetch paths
 * go through fetchTournaments and cache each tournament by id in the view model before they
 * publish.
 */
package app.core

import com.evvelio.aggregator.api.model.tournaments.UserActionButtonModel
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind picks the branch in run, target holds the callback, loader or view model, and longValue is
 * a duration in milliseconds or a request id.
 */
internal class TournamentsPoller private constructor(
    private val kind: Int,
    private val target: Any?,
    private val longValue: Long,
) {
    /**
     * Kind 0: target is the finish callback and longValue the countdown length in milliseconds.
     */
    constructor(durationMs: Long, onFinished: () -> Unit) : this(0, onFinished, durationMs)

    /**
     * Kind 1: the request id goes to both the personal and the common load.
     */
    constructor(loader: TournamentFeedLoader, requestId: Long) : this(1, loader, requestId)

    /**
     * The kind is stored as given; run treats 2 as a TournamentsViewModel and any value other than
     * 0, 1 or 2 as a TournamentsSectionViewModel.
     */
    constructor(viewModel: ScreenViewModel, kind: Int) : this(kind, viewModel, 0L)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> runCountdown(receiver as FlowCollector<Long>)
        1 -> runParallel(receiver as CoroutineScope)
        2 -> pollTournaments(target as TournamentsViewModel)
        else -> pollTournamentsLoop(target as TournamentsSectionViewModel)
    }

    // Emits the remaining time once a second, then zero, and calls the finish callback.
    @Suppress("UNCHECKED_CAST")
    private suspend fun runCountdown(collector: FlowCollector<Long>) {
        // Example: 2500 ms emits 2500, 1500 and 500 a second apart, then emits 0 once the loop
        // ends at -500.
        var remaining = longValue
        // A zero or negative duration emits a single zero and calls the finish callback at once.
        if (remaining <= 0L) {
            collector.emit(0L)
            (target as () -> Unit).invoke()
            return
        }
        while (remaining > 0L) {
            collector.emit(remaining)
            delay(1000L)
            remaining -= 1000L
        }
        collector.emit(0L)
        (target as () -> Unit).invoke()
    }

    private suspend fun runParallel(scope: CoroutineScope): List<Any?> {
        val loader = target as TournamentFeedLoader
        // One start time is shared by the personal and common loads, so both use the same
        // reference moment.
        val startedAt = loader.clock.now()
        // The segment is loaded before any async load starts, because the personal load needs it.
        val segment = loader.profileProvider.load().segment
        val personal = scope.async { loader.loadPersonal(longValue, segment, startedAt) }
        val common = scope.async { loader.loadCommon(longValue, startedAt) }
        val promoted = scope.async { loader.loadPromoted() }
        // awaitAll fails as soon as any of the three loads fails.
        val awaited = awaitAll(personal, common, promoted)
        val a = awaited[0]
        val b = awaited[1]
        val c = awaited[2]
        // Joins the results in order: personal, then common, then promoted.
        return a + b + c
    }

    private suspend fun pollTournaments(viewModel: TournamentsViewModel): Any? {
        val tournaments = fetchTournaments { viewModel.tournamentsSource.observe() }
        return mapAndPublish(viewModel, tournaments)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun pollTournamentsLoop(viewModel: TournamentsSectionViewModel): Any? {
        val tournaments = fetchTournaments { viewModel.tournamentsSource.observe() }
        // Caching happens before the state update; if ids repeat, the map keeps the last
        // tournament.
        for (tournament in tournaments) viewModel.tournamentsById.put(tournament.id, tournament)
        (viewModel.sectionState.flow as MutableStateFlow<SectionState>).update { current ->
            val content = if (tournaments.isEmpty()) {
                // An empty result uses the shared empty list instead of converting.
                LoadedContent(EmptyImmutableList)
            } else {
                LoadedContent(toImmutable(tournaments))
            }
            current.copy(tournaments = content)
        }
        return Unit
    }

    // Keeps the loading state for at least one second, also when the request fails.
    private suspend fun fetchTournaments(source: () -> Flow<List<Tournament>>): List<Tournament> {
        val started = System.currentTimeMillis()
        val tournaments = try {
            // Only the first list emitted by the source is used.
            source().first()
        } catch (error: Throwable) {
            // The failure path waits the same way, then rethrows the original error.
            val elapsed = System.currentTimeMillis() - started
            if (elapsed < 1000L) delay(1000L - elapsed)
            throw error
        }
        val elapsed = System.currentTimeMillis() - started
        // Example: a 300 ms response waits 700 ms more; a 1500 ms response does not wait.
        if (elapsed < 1000L) delay(1000L - elapsed)
        return tournaments
    }

    private fun mapAndPublish(viewModel: TournamentsViewModel, tournaments: List<Tournament>): Any? {
        // Builds one card per tournament, in input order, caching each tournament by id along the
        // way.
        val cards = tournaments.map { tournament ->
            viewModel.tournamentsById.put(tournament.id, tournament)
            val dateMode = viewModel.dateMode
            val strings = viewModel.strings
            val locale: Locale = viewModel.locale
            val status = tournament.status
            val info = tournament.info
            // An unmatched status throws, which ends the mapping so no state is published.
            val statusBadge: StatusBadge = when (status) {
                TournamentStatus.Waiting -> WaitingBadge(strings.getString(R.string.tournament_status_waiting))
                TournamentStatus.Active -> ActiveBadge(strings.getString(R.string.tournament_status_active))
                TournamentStatus.Finished -> FinishedBadge(strings.getString(R.string.tournament_status_finished))
                else -> throw NoWhenBranchMatchedException()
            }
            val finished = statusBadge is FinishedBadge
            val image = UrlImage(buildImageUrl(tournament.banner.imagePath))
            val placeholder = ResourceImage(R.drawable.ic_tournament_banner)
            val title = info.title
            val subtitle = info.subtitle
            val caption = info.caption
            val endDate: Date = info.endDate
            val startDate: Date = info.startDate
            // In DATES mode the label is the day number and the full month name in the view
            // model's locale; other modes are formatted by formatDateLabel.
            val startLabel: DateLabel = if (dateMode == DateDisplayMode.DATES) {
                DayMonthLabel(
                    SimpleDateFormat("d", locale).format(startDate),
                    SimpleDateFormat("MMMM", locale).format(startDate),
                )
            } else {
                formatDateLabel(strings.getContext(), startDate, dateMode)
            }
            val endLabel: DateLabel = if (dateMode == DateDisplayMode.DATES) {
                DayMonthLabel(
                    SimpleDateFormat("d", locale).format(endDate),
                    SimpleDateFormat("MMMM", locale).format(endDate),
                )
            } else {
                formatDateLabel(strings.getContext(), endDate, dateMode)
            }
            val dates = DatesRange(strings.getString(R.string.dates), startLabel, endLabel)
            val timer = info.timer
            val remaining = timer.remainingMs
            // A finished timer gets no countdown; the remaining time is passed as both of the
            // model's time values.
            val countdown = if (timer.phase != TimerPhase.Finished) {
                val units = TimeUnitLabels(
                    strings.getString(R.string.day_short),
                    strings.getString(R.string.hour_short),
                    strings.getString(R.string.minute_short),
                    strings.getString(R.string.second_short),
                )
                CountdownModel(timer.title, remaining, units, remaining)
            } else {
                null
            }
            // Only WithSteps tournaments get a steps badge; an unmatched type throws, as with the
            // status.
            val stepsBadge: StepsBadge? = when (tournament.type) {
                TournamentType.Regular -> null
                TournamentType.WithSteps -> StepsBadge(strings.getString(R.string.tournament_with_steps))
                else -> throw NoWhenBranchMatchedException()
            }
            val primary: UserActionButtonModel = tournament.primaryButton
            val buttonType = primary.type
            val buttonTitle = primary.title
            // Ordinals of the primary button type; unknown types of a finished tournament show its results.
            val actionButton: ActionButton? = when (buttonType.ordinal) {
                0 -> DefaultActionButton(buttonTitle)
                1 -> AccentActionButton(buttonTitle)
                2 -> DefaultActionButton(buttonTitle)
                3 -> OutlinedActionButton(buttonTitle)
                else -> if (finished) DefaultActionButton(strings.getString(R.string.results)) else null
            }
            val secondary: UserActionButtonModel = tournament.secondaryButton
            // Only a REJECT secondary button produces a secondary action.
            val secondaryAction = when (secondary.type) {
                ActionButtonType.REJECT -> SecondaryActionButton(secondary.title)
                else -> null
            }
            TournamentCardModel(
                dateMode,
                tournament.id,
                image,
                placeholder,
                title,
                subtitle,
                caption,
                dates,
                countdown,
                statusBadge,
                stepsBadge,
                actionButton,
                secondaryAction,
            )
        }
        // An empty card list publishes a placeholder for the aggregator section with the
        // tournaments placeholder text.
        if (cards.isNotEmpty()) {
            viewModel.state.value = TournamentsLoaded(cards)
        } else {
            val emptyState = createPlaceholder(
                viewModel.placeholderContext,
                PlaceholderSection.AGGREGATOR,
                0,
                R.string.tournaments_placeholder,
                0,
                null,
                478,
            )
            viewModel.state.value = TournamentsEmpty(emptyState)
        }
        return Unit
    }
}
