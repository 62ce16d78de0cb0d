package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The news screen's view model ([NewsFragment]): the promotions from [repository] as pages, the way
 * `DeepLinkRouter.openBanner` counts them; it opens on the banner [bannerId] of the kind [bannerType],
 * else on the page [position].
 */
class NewsMainViewModel(
    private val repository: StockRepository,
    private val bannerId: Int,
    private val position: Int,
    private val bannerType: Int,
) : BaseViewModel() {
    val state = MutableStateFlow<NewsMainState>(NewsMainState.Loading)

    init {
        viewModelScope.launch {
            state.value = try {
                val banners = repository.getPromotions()
                val page = banners.indexOfFirst { it.id == bannerId && it.type == bannerType }
                NewsMainState.Content(banners, if (page >= 0) page else position)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                NewsMainState.Error(e.message.orEmpty())
            }
        }
    }
}

sealed class NewsMainState {
    data object Loading : NewsMainState()
    data class Content(val banners: List<BannerItem>, val page: Int) : NewsMainState()
    data class Error(val message: String) : NewsMainState()
}

/** The news screen's content: one page per banner, its title, opened on the state's page. */
@Composable
fun NewsMainContent(viewModel: NewsMainViewModel) {
    val state by viewModel.state.collectAsState()
    val content = state as? NewsMainState.Content ?: return
    val pagerState = rememberPagerState(initialPage = content.page) { content.banners.size }
    HorizontalPager(pagerState, Modifier.fillMaxSize()) { Text(content.banners[it].title.orEmpty()) }
}
