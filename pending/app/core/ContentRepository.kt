/*
 * Loads categories and banner lists from a remote API and keeps them in a shared ContentCache so
 * that later calls reuse them. Category items are fetched once, stripped of blocked ids and
 * cached. Banner lists are cached together with the flag value they were loaded under, and a
 * cached list is reused only while that flag matches the one requested. Banners with a dynamic
 * action type take their image, name and link from one defaults record, which is fetched once and
 * cached. Before that, the code waits on the confirmation holder if a confirmation is pending. The
 * top-banner and regular-banner caches share one flag, so switching it on one path clears the
 * other list.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class ContentRepository(
    private val apiProvider: BannersApiProvider,
    private val cache: ContentCache,
    private val session: LocaleProvider,
    private val scheduler: AppInfo,
    private val limiter: ConfirmationStateHolder
) {
    /**
     * Chooses the test or regular banner endpoint by the reference flag and unwraps the response;
     * the locale is read from the session on every call.
     */
    suspend fun fetchList(categoryId: Int, tabKey: String, reference: Boolean): List<BannerDto> {
        val locale = session.locale()
        val api = apiProvider.api()
        val headerA = "application/vnd.xenvelop+json"
        return if (reference) {
            api.getTestBanners(99, categoryId, tabKey, locale, 42, 58, headerA)
        } else {
            api.getBanners(99, categoryId, tabKey, locale, 42, 58, headerA)
        }.unwrap()
    }
    /**
     * Returns the category items together with the group banners. The group list comes from the
     * cache only when it is non-empty and was stored under the same useTestApi value; otherwise it
     * is fetched with a key built from the item ids, sorted by sortOrder and stored. For example,
     * items with ids 5 and 7 give the key "5,7".
     */
    suspend fun loadItems(categoryId: Int, tabKey: String, reference: Boolean, useTestApi: Boolean): CategoryContent {
        val items = filterBlocked()
        val cachedItems = cache.groupItems
        val cachedList = if (cache.groupFlag == useTestApi && cachedItems.isNotEmpty()) {
            cachedItems.toList()
        } else {
            emptyList()
        }

        val baseList = cachedList.ifEmpty {
            val key = items.joinToString(separator = ",", transform = { it.id.toString() })
            val fetched = fetchGroup(categoryId, key, useTestApi, reference)
                .sortedWith(compareBy { it.sortOrder })

            // The cached group is replaced as a whole, so a later call with the other flag value
            // discards this list and fetches again.
            cache.groupFlag = useTestApi
            cache.groupItems.clear()
            cache.groupItems += fetched

            fetched
        }

        return CategoryContent(items, enrichDynamicItems(baseList, categoryId, tabKey))
    }
    /**
     * Returns the cached items when there are any. An empty cache always triggers a fetch, so a
     * fetch that yields no items is repeated on every call.
     */
    suspend fun filterBlocked(): List<ContentItem> {
        val cachedItems = cache.items
        if (cachedItems.isNotEmpty()) return cachedItems

        // Items with these ids are never shown.
        val filteredItems = fetchItems()
            .filter { it.id !in listOf(32, 33, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102) }

        cache.items.clear()
        cache.items += filteredItems
        return filteredItems
    }
    suspend fun fetchItems(): List<ContentItem> {
        val header = "application/vnd.xenvelop+json"
        val locale = session.locale()
        val response = apiProvider.api().getCategories(locale, header)
        val temp = response.unwrap()
        // Missing fields fall back to 0, empty strings and false, so an item without an id gets id
        // 0.
        val filteredList = temp.map { ContentItem(it.id ?: 0, it.name ?: "", it.description ?: "", it.image ?: "", it.link ?: "", it.enabled ?: false) }

        return filteredList
    }
    /**
     * Each banner takes its first category as its category id, or 9 when it has none, and the list
     * then passes through filterVisible.
     */
    suspend fun fetchGroup(categoryId: Int, key: String, useTestApi: Boolean, reference: Boolean): List<BannerModel> {
        val list = fetchList(categoryId, key, useTestApi)
        val filteredList: List<BannerModel> = list.map { banner ->
            banner.toBannerModel(banner.categories?.firstOrNull() ?: 9)
        }
        val bannerList = ArrayList(filteredList)

        return filterVisible(bannerList, reference)
    }

    /**
     * Every banner on the page is mapped with the categoryId passed in here, not with its own
     * categories.
     */
    suspend fun fetchPage(reference: Boolean, key: String, categoryId: Int, page: Int, useTestApi: Boolean): List<BannerModel> {

        val header = "application/vnd.xenvelop+json"
        val data = if(useTestApi){
            apiProvider.api().getTestBanners(99,page,key,session.locale(), 42, 58,header).unwrap()
        } else{
            apiProvider.api().getBanners(99,page,key,session.locale(), 42, 58,header).unwrap()
        }

        val filteredList: List<BannerModel> =
            data.map { banner ->
                banner.toBannerModel(categoryId)
            }

        return filterVisible(ArrayList(filteredList), reference)
    }

    suspend fun loadTopBanners(categoryId: Int, tabKey: String, reference: Boolean, useTestApi: Boolean): List<BannerModel> {
        // Top banners are reused only if they were stored under the same flag; an empty stored
        // list also forces a fetch.
        val cachedBanners = if (cache.lastKey == useTestApi) {
            cache.topBanners.toList()
        } else {
            emptyList()
        }
        val key = "24"
        val rawBanners = cachedBanners.ifEmpty {
            val pageData = fetchPage(reference, key, 24, categoryId, useTestApi)
            // lastKey is shared with loadBanners, so a flag change clears the regular banner list
            // and it cannot be reused under the new flag.
            if (cache.lastKey != useTestApi) cache.banners.clear()
            cache.lastKey = useTestApi
            cache.topBanners.clear()
            cache.topBanners += pageData
            pageData
        }
        // Defaults are applied to the whole list without first checking for dynamic banners, so
        // the confirmation wait and the defaults lookup always run on this path.
        return applyBannerDefaults(rawBanners, categoryId, tabKey).sortedWith(compareBy { it.sortOrder })
    }

    suspend fun loadBanners(categoryId: Int, tabKey: String, reference: Boolean, useTestApi: Boolean): List<BannerModel> {
        val cachedBanners = if (cache.lastKey == useTestApi) {
            cache.banners.toList()
        } else {
            emptyList()
        }

        val rawBanners = cachedBanners.ifEmpty {
            val fetched = fetchPage(reference, "9", 9, categoryId, useTestApi)
            // Mirrors loadTopBanners: a flag change here clears the top banners that were stored
            // under the old flag.
            if (cache.lastKey != useTestApi) cache.topBanners.clear()
            cache.lastKey = useTestApi
            cache.banners.clear()
            cache.banners += fetched
            fetched
        }

        return enrichDynamicItems(rawBanners, categoryId, tabKey)
            .sortedWith(compareBy { it.sortOrder })
    }

    suspend fun enrichDynamicItems(banners: List<BannerModel>, categoryId: Int, tabKey: String): List<BannerModel> {
        // When no banner is dynamic, the defaults lookup is skipped, including any wait on the
        // confirmation holder.
        val hasDynamicActions = banners.any { it.actionType == BannerActionType.ACTION_DYNAMIC }
        if (!hasDynamicActions) return banners

        val enriched = applyBannerDefaults(banners, categoryId, tabKey)

        return enriched ?: banners
    }

    suspend fun applyBannerDefaults( banners: List<BannerModel>, categoryId: Int, tabKey: String): List<BannerModel> {
        // Waits for confirmation only while one is pending. Any failure other than cancellation
        // returns the banners unchanged, while cancellation is rethrown so the coroutine stops.
        val confirmation = runCatching {
            if (limiter.isPending()) {
                limiter.awaitConfirmation()
            }
        }.onFailure { if (it is CancellationException) throw it }
        if (confirmation.isFailure) return banners

        val cached = cache.defaults
        // Defaults are fetched once and then reused on every later call, whatever categoryId or
        // tabKey those calls pass.
        val defaults = if (cached != null) {
            cached
        } else {
            val response = apiProvider.api().getBannerTypes(categoryId, session.locale(), 42, 99, 2035)

            // Image paths are built from tabKey and the response id; for example, tabKey "base"
            // with id 12 gives "base/static/img/ImgDefault/xGamesBanners/180/12.png".
            val dto = BannerDefaultsModel(
                id = response.id ?: 0,
                name = response.name ?: "",
                ref = response.ref ?: "",
                info = response.info ?: "",
                smallImageUrl = "$tabKey/static/img/ImgDefault/xGamesBanners/180/${response.id}.png",
                largeImageUrl = "$tabKey/static/img/ImgDefault/xGamesBanners/1080/${response.id}.png"
            )
            cache.defaults = dto
            dto
        }

        // Dynamic banners take their game data from the shared defaults.
        return banners.map { banner ->
            if (banner.actionType == BannerActionType.ACTION_DYNAMIC) {
                // Text fields are blanked and the url points at the defaults id, so id 12 gives
                // "open/games?id=12".
                banner.copy(
                    bannerId = defaults.id,
                    largeImageUrl = defaults.largeImageUrl,
                    smallImageUrl = defaults.smallImageUrl,
                    title = "",
                    description = "",
                    subtitle = "",
                    buttonText = "",
                    ref = defaults.ref,
                    deeplink = "",
                    gameName = defaults.name,
                    info = defaults.info,
                    url = "open/games?id=${defaults.id}"
                )
            } else {
                banner
            }
        }
    }

    companion object {

        @JvmStatic
        fun filterVisible(
            banners: ArrayList<BannerModel>,
            reference: Boolean
        ): ArrayList<BannerModel> {
            // Banners with id 1237 are dropped unless reference is true; all other banners pass
            // through in their original order.
            return banners.filterNot { it.bannerId == 1237 && !reference } as ArrayList<BannerModel>
        }

    }
}
