package app.core

/** A tap on a promotion of [fragment]'s list, handed to its view model (the fragment builds it with [index] 2). */
class PopularBannersListener(private val fragment: StockFragment, private val index: Int) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        fragment.viewModelLazy.value.onBannerClick(banner)
    }
}
