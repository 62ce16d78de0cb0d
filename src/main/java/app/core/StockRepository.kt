package app.core

/**
 * The promotions on the casino server ([BannersApi]), in the app's language: the banners of every kind the
 * server lists, but the kinds the app never shows.
 */
class StockRepository(
    private val api: BannersApi,
    private val language: () -> String,
) {
    suspend fun getPromotions(): List<BannerItem> {
        val kinds = api.getBannerTypes(language(), LoginRepository.ACCEPT).unwrap().mapNotNull { it.id }.filter { it !in HIDDEN_KINDS }
        if (kinds.isEmpty()) return emptyList()
        return api.getBanners(PARTNER_ID, 0, kinds.joinToString(","), language(), 42, 58, LoginRepository.ACCEPT).unwrap()
    }

    companion object {
        private const val PARTNER_ID = 99
        /** Kinds never shown, as the banners' `ContentRepository` drops them. */
        private val HIDDEN_KINDS = listOf(32, 33) + (89..102)
    }
}
