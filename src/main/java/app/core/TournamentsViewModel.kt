package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The tournaments list's view model: the tournaments [tournamentIds] (all of them when null) read
 * through [repository], kept by id, with the player's place in those the player takes part in; a
 * tapped one opens its screen ([navigator]) on [router]; a card's take-part button enrols the player ([participate]).
 */
class TournamentsViewModel(
    private val tournamentIds: List<Long>?,
    private val repository: TournamentsRepository,
    private val lottieConfigurator: LottieConfigurator,
    private val dispatchers: DispatcherProvider,
    private val navigator: TournamentsNavigator? = null,
    private val router: AppRouter? = null,
    private val resources: ResourceProvider,
) : ViewModel() {
    /** Every loaded tournament by id, so a card's click finds its tournament. */
    val tournamentsById = LinkedHashMap<Long, TournamentInfo>()

    /** The tournaments shown; null until a load has answered. */
    val state = MutableStateFlow<List<TournamentInfo>?>(null)

    /** The player's place by tournament id, for the tournaments the player takes part in. */
    val places = MutableStateFlow<Map<Long, Int?>>(emptyMap())

    /** What shows instead of the list: the placeholder when there are no tournaments, the error after a failed load. */
    val placeholder = MutableStateFlow<LottieConfig?>(null)

    private var loadJob: Job? = null

    private val _events = Channel<ShowDialogCommand>(Channel.BUFFERED)
    /** The enrolment's answer, for the screen to show as a dialog (kept until the screen collects it). */
    val events: Flow<ShowDialogCommand> = _events.receiveAsFlow()

    /** Loads the list; a load that is still running is not started again. */
    fun loadTournaments() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(dispatchers.io()) {
            try {
                val tournaments = tournamentIds?.mapNotNull { repository.getTournament(it) } ?: repository.getTournaments()
                synchronized(tournamentsById) { tournaments.forEach { tournamentsById[it.id ?: 0L] = it } }
                places.value = repository.getPersonalInfo(tournaments.mapNotNull { it.id })
                    .filter { it.participating == true }
                    .associate { (it.tournamentId ?: 0L) to it.place }
                state.value = tournaments
                // An empty list shows the placeholder state, not an empty list of cards.
                placeholder.value = if (tournaments.isEmpty()) {
                    lottieConfigurator.createConfig(EmptyStateType.NOTHING, R.string.tournaments_placeholder)
                } else {
                    null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Opens the tapped tournament's screen on its main page (the first commit's card click, the
     * signed-in branch); an id with no loaded tournament does nothing.
     */
    fun openTournament(tournamentId: Long) {
        val tournament = synchronized(tournamentsById) { tournamentsById[tournamentId] } ?: return
        router?.navigateTo(TournamentsNavigator.createFullInfoScreen(navigator, tournament.id ?: 0L, tournament.name.orEmpty(), TournamentsPage.MAIN, false))
    }

    /**
     * Enrols the player in the tournament [tournamentId] (the first commit's card button, its TournamentEnrollmentAction),
     * with the tournament screen's dialogs ([TournamentViewModel.participate]): on success the list is read again.
     */
    fun participate(tournamentId: Long) {
        viewModelScope.launch(dispatchers.io()) { _events.send(enrol(repository, resources, tournamentId, ::loadTournaments)) }
    }

    fun onError(e: Throwable) {
        placeholder.value = lottieConfigurator.createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error, R.string.try_again_text, ::loadTournaments)
    }
}
