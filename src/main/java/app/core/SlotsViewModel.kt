package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The slots lobby as its list shows it: one item per category row, and the screen-wide error. */
data class ScreenContentUiState(val items: List<CategoryItem>, val error: ErrorStateModel = ErrorStateModel(ContentErrorType.NO_ERROR, LottieConfigurator().createConfig(EmptyStateType.NOTHING)))

/**
 * The slots lobby (the slots lobby fragment's view model; the pending SlotsViewModel.kt is another class of
 * this name): one row per category of the SLOTS partition in [categoryIds] (-1 is all the partition's
 * games), each row's games read through [gamesRepository] and titled by the aggregator's category types.
 */
class SlotsViewModel(
    private val dispatchers: DispatcherProvider,
    private val gamesRepository: CategoryRepository2,
    private val typeCategoryStore: TypeCategoryStore,
    private val categoryIds: List<Int>,
) : ViewModel() {
    private var categoriesJob: Job? = null

    private val _contentUiState = MutableStateFlow(ScreenContentUiState(categoryIds.map { CategoryItem(false, EmptyContent, ContentState.LOADING) }))
    val contentUiState: StateFlow<ScreenContentUiState> get() = _contentUiState

    private val _casinoGameEvents = MutableSharedFlow<GameItemResponse>(extraBufferCapacity = 1)
    /** The games tapped in the lobby, for its game-launch delegate to open. */
    val casinoGameEvents: SharedFlow<GameItemResponse> get() = _casinoGameEvents

    /** A tapped game (its place in the row and the row's category are not reported: no file holds the slots lobby's report). */
    fun onGameClick(game: GameItemResponse, position: Int, score: Int, categoryId: Int) {
        _casinoGameEvents.tryEmit(game)
    }

    init {
        loadCategories()
    }

    /** The shown lobby loads its rows again when one failed (the first commit's refresh on resume). */
    fun onViewResumed() {
        if (_contentUiState.value.items.any { it.status == ContentState.ERROR }) loadCategories()
    }

    /** Every row failed: the screen-wide error, whose try-again loads the rows again (as the live lobby's updateErrorState). */
    private fun updateErrorState() {
        if (_contentUiState.value.items.all { it.status == ContentState.ERROR }) _contentUiState.update {
            it.copy(error = ErrorStateModel(ContentErrorType.CONTENT_ERROR, LottieConfigurator().createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error, R.string.try_again_text, ::loadCategories)))
        } else _contentUiState.update { it.copy(error = ErrorStateModel(ContentErrorType.NO_ERROR, LottieConfigurator().createConfig(EmptyStateType.NOTHING))) }
    }

    /** Rows load one after another; a failed row shows its error and the next one still loads. */
    private fun loadCategories() {
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launchNamed("SlotsViewModel.tryLoadCategories", dispatchers.io(), catchBlock = {
            _contentUiState.update { state -> state.copy(items = state.items.map { if (it.status == ContentState.LOADING) CategoryItem(false, EmptyContent, ContentState.ERROR) else it }) }
            updateErrorState()
        }) {
            val typeCategories = typeCategoryStore.getTypeCategories()
            categoryIds.forEachIndexed { index, id ->
                val item = runCatching {
                    gamesRepository.fetchItemsWithSelection(LiveCasinoPartition.SLOTS.id(), emptyList(), if (id < 0) emptyList() else listOf(id.toString()))
                }.fold({ found ->
                    val games = found.map { it.game }
                    val title = typeCategories.firstOrNull { it.typeId == id }?.name ?: ""
                    if (games.isEmpty()) CategoryItem(false, EmptyContent, ContentState.EMPTY)
                    else CategoryItem(false, createCategoryGamesModel(id, 66003, title, games), ContentState.SUCCESS)
                }, { if (it is CancellationException) throw it; CategoryItem(false, EmptyContent, ContentState.ERROR) })
                _contentUiState.update { state -> state.copy(items = state.items.mapIndexed { i, it -> if (i == index) item else it }) }
                updateErrorState()
            }
        }
    }
}
