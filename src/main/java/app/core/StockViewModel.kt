package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.slots.navigation.PromoWebScreen

/**
 * The promotions screen's view model: the promotions from [repository], loaded when the screen asks; a tapped
 * promotion opens its page on [router].
 */
class StockViewModel(
    private val repository: StockRepository,
    private val router: AppRouter,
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

    fun onBannerClick(banner: BannerItem) {
        banner.url?.let { router.navigateTo(PromoWebScreen(it)) }
    }
}
