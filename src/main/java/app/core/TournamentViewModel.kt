package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The tournament screen's view model ([TournamentFullInfoFragment]): the tournament [tournamentId]
 * read from the server through [repository] (its full info and results), shown on [page]; its pages
 * ([TournamentMainInfoFragment], [TournamentsGamesFragment], [TournamentResultFragment], [TournamentsConditionsFragment]) read it from the screen, as the first
 * commit's pages read the screen's view model (`GamesViewModel2` in pending/). With [autoEnroll] (the screen opened by a
 * tournament's registration link) it enrols the player as it opens ([participate]).
 * (The pending `TournamentViewModel.kt` is another class: the daily-tournament banner's.)
 */
class TournamentViewModel(
    private val tournamentId: Long,
    private val page: TournamentsPage,
    private val repository: TournamentsRepository,
    private val dispatchers: DispatcherProvider,
    private val autoEnroll: Boolean,
    private val resources: ResourceProvider,
) : ViewModel() {
    private val container = MutableStateFlow<ContainerUiModel?>(null)

    /** The tournament's header, once the server has answered. */
    val state: Flow<ContainerUiModel> = container.filterNotNull()

    /** The tournament itself (its main page), once the server has answered. */
    val tournament = MutableStateFlow<TournamentInfo?>(null)

    /** The results page: the tournament's places, best first; null until they have been read. */
    val results = MutableStateFlow<List<TournamentPlace>?>(null)

    /** The conditions page: the tournament's conditions (its one row: the full info holds no stages); null until read. */
    val conditions = MutableStateFlow<List<TournamentInfo>?>(null)

    /** The games page: the tournament's games; null until they have been read. */
    val games = MutableStateFlow<List<GameItemResponse>?>(null)

    private val _gameEvents = MutableSharedFlow<GameItemResponse>(extraBufferCapacity = 1)
    /** The games tapped on the games page, for the page's launch step to open. */
    val gameEvents: SharedFlow<GameItemResponse> get() = _gameEvents

    fun onGameClick(game: GameItemResponse) {
        _gameEvents.tryEmit(game)
    }

    private val _events = Channel<ShowDialogCommand>(Channel.BUFFERED)
    /** The enrolment's answer, for the screen to show as a dialog (kept until the screen collects it). */
    val events: Flow<ShowDialogCommand> = _events.receiveAsFlow()

    init {
        reload()
        if (autoEnroll) participate()
    }

    /**
     * Enrols the player in the tournament (the first commit's enrolment from the tournament's screen): on success the
     * tournament is read again and the enrolled dialog shows; a refusal shows the server's message (the generic
     * service error when it sends none), any other failure the generic service error.
     */
    fun participate() {
        viewModelScope.launch(dispatchers.io()) { _events.send(enrol(repository, resources, tournamentId, ::reload)) }
    }

    private var reloadJob: kotlinx.coroutines.Job? = null

    /**
     * Reads the tournament and its results again (the screen does on a close-other-tournaments result); a read still
     * running gives way, so an older answer does not overwrite a newer one.
     */
    fun reload() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch(dispatchers.io()) {
            try {
                val tournament = repository.getTournament(tournamentId) ?: return@launch
                this@TournamentViewModel.tournament.value = tournament
                conditions.value = listOf(tournament)
                container.value = ContainerUiModel(
                    headerImage = null,
                    headerTitle = tournament.name.orEmpty(),
                    // The full info the server sends has no stages.
                    hasStages = false,
                    status = Tab3.entries[tournament.status ?: 0],
                    page = page,
                )
                results.value = try { repository.getResults(tournamentId, 1, RESULTS_COUNT) } catch (e: CancellationException) { throw e } catch (e: Exception) { results.value }
                games.value = repository.getGames(tournamentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed read leaves the header empty (the screen's error display waits with its navigator).
            } finally {
                // With nothing read, the results, games and conditions pages show nothing instead of loading for ever.
                if (results.value == null) results.value = emptyList()
                if (games.value == null) games.value = emptyList()
                if (conditions.value == null) conditions.value = emptyList()
            }
        }
    }

    private companion object {
        /** How many places the results page reads (a choice: no file gives the range). */
        const val RESULTS_COUNT = 100
    }
}

/** Makes the [TournamentViewModel] of the tournament [tournamentId] on [page] (enrolling the player with [autoEnroll]). */
class TournamentViewModelFactory(
    private val tournamentId: Long,
    private val page: TournamentsPage,
    private val repository: TournamentsRepository,
    private val dispatchers: DispatcherProvider,
    private val autoEnroll: Boolean,
    private val resources: ResourceProvider,
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TournamentViewModel(tournamentId, page, repository, dispatchers, autoEnroll, resources) as T
}

/** Enrols the player in [tournamentId] and, on success, runs [reload]; gives the dialog that tells the outcome. */
internal suspend fun enrol(repository: TournamentsRepository, resources: ResourceProvider, tournamentId: Long, reload: () -> Unit): ShowDialogCommand = try {
    repository.participate(tournamentId)
    reload()
    ShowDialogCommand(resources.getString(R.string.app_win_congratulations), resources.getString(R.string.tournamnet_enrolled_success),
        resources.getString(R.string.ok_new), DialogType.SUCCESS)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    val message = (e as? ServerException)?.message.orEmpty().ifEmpty { resources.getString(R.string.unknown_service_error) }
    ShowDialogCommand(resources.getString(R.string.tournamenet_dialor_title), message, resources.getString(R.string.ok_new), DialogType.WARNING)
}
