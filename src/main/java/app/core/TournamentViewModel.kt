package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The tournament screen's view model ([TournamentFullInfoFragment]): the tournament [tournamentId]
 * read from the server through [repository] (its full info), shown on [page].
 * (The pending `TournamentViewModel.kt` is another class: the daily-tournament banner's.)
 */
class TournamentViewModel(
    private val tournamentId: Long,
    private val page: TournamentsPage,
    private val repository: TournamentsRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    private val container = MutableStateFlow<ContainerUiModel?>(null)

    /** The tournament's header, once the server has answered. */
    val state: Flow<ContainerUiModel> = container.filterNotNull()

    init {
        viewModelScope.launch(dispatchers.io()) {
            try {
                val tournament = repository.getTournament(tournamentId) ?: return@launch
                container.value = ContainerUiModel(
                    headerImage = null,
                    headerTitle = tournament.name.orEmpty(),
                    // The full info the server sends has no stages.
                    hasStages = false,
                    status = Tab3.entries[tournament.status ?: 0],
                    page = page,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed read leaves the header empty (the screen's error display waits with its navigator).
            }
        }
    }
}

/** Makes the [TournamentViewModel] of the tournament [tournamentId] on [page]. */
class TournamentViewModelFactory(
    private val tournamentId: Long,
    private val page: TournamentsPage,
    private val repository: TournamentsRepository,
    private val dispatchers: DispatcherProvider,
) : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TournamentViewModel(tournamentId, page, repository, dispatchers) as T
}
