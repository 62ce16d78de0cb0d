package app.core

/** What the promotions screen ([StockFragment]) shows: progress, the promotions, or the failure's text. */
sealed interface StockState {
    data object Loading : StockState
    data class Content(val banners: List<BannerItem>) : StockState
    data class Error(val message: String) : StockState
}
