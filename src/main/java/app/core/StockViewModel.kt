package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The promotions screen's view model: the promotions from [repository], loaded when the screen asks. */
class StockViewModel(
    private val repository: StockRepository,
) : BaseViewModel() {
    val state = MutableStateFlow<StockState>(StockState.Loading)

    fun loadData() {
        state.value = StockState.Loading
        viewModelScope.launch {
            state.value = try {
                StockState.Content(repository.getPromotions())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                StockState.Error(e.message.orEmpty())
            }
        }
    }
}
