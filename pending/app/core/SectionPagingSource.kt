/*
 * Pages game sections for the Paging library, with SectionDto acting as the page key: it carries
 * the query filters together with the offset and page size. fetchData loads one page from
 * whichever backend the chosen constructor set. The scenario path builds language, currency code
 * and the sections-enabled config value itself, then calls the remote data source directly. Next
 * and previous keys copy the current filters and move the offset by one page, and getRefreshKey
 * rebuilds a key around the anchor position.
 */
package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.Serializable

/**
 * Only the two public constructors below can set sourceType, so it always matches the runtime type
 * of source, which the casts in fetchData rely on.
 */
class SectionPagingSource private constructor(
    // 0 loads through a SectionsRepository, 1 through a GetSectionsScenario.
    private val sourceType: Int,
    private val source: Any,
) : BasePagingSource<SectionDto, Any>() {

    constructor(source: SectionsRepository) : this(0, source)

    constructor(source: GetSectionsScenario) : this(1, source)

    override suspend fun fetchData(requestParams: PagingSource.LoadParams<SectionDto>): Serializable? {
        val oldPrevKey: SectionDto? = requestParams.key
        // A null key marks the first load: offset 0, page size 16, empty filters, empty title and
        // currency conversion off.
        val offset = oldPrevKey?.offset ?: 0
        // The page size comes from the key, not from the load params' loadSize.
        val limit = requestParams.key?.size ?: 16
        val id = requestParams.key?.id ?: 0L
        val games = requestParams.key?.games ?: emptyList()
        val bonuses = requestParams.key?.bonuses ?: emptyList()
        val extras = requestParams.key?.extras ?: emptyList()
        val title = requestParams.key?.title ?: ""
        val flag = requestParams.key?.isNeedConvertCurrency == true
        val sections = if (sourceType == 0) {
            (source as SectionsRepository).getSections(id, extras, games, bonuses, title, flag, offset, limit)
        } else {
            val scenario = source as GetSectionsScenario
            val remoteRepository = scenario.sectionsRemoteRepository
            val language = scenario.languageProvider.getLanguage()
            val currencyCode = scenario.currencyProvider.getCurrencyCode(flag)
            // Whether the games section is enabled is read from the common config and passed to
            // the data source.
            val enabled = scenario.configRepository.getCommonConfig().gamesSectionConfig.enabled
            remoteRepository.dataSource.getSections(
                id,
                games,
                bonuses,
                remoteRepository.requestParamsProvider.getParams(),
                title,
                currencyCode,
                language,
                limit,
                offset,
                enabled
            )
        }
        // A full page means more may follow: with limit 16, 16 items at offset 32 give a next
        // offset of 48, while 10 items give null and end paging forward.
        val nextKey = if (sections.isNotEmpty() && sections.count() >= limit) {
            SectionDto(
                id = requestParams.key?.id ?: 0L,
                games = requestParams.key?.games ?: emptyList(),
                bonuses = requestParams.key?.bonuses ?: emptyList(),
                extras = requestParams.key?.extras ?: emptyList(),
                title = requestParams.key?.title ?: "",
                offset = offset + limit,
                isNeedConvertCurrency = requestParams.key?.isNeedConvertCurrency == true,
                size = limit
            )
        } else {
            null
        }
        // The first page at offset 0 has no previous page; later pages point back one page, to
        // offset minus limit.
        val prevKey = if (offset != 0) {
            SectionDto(
                id = id,
                games = games,
                bonuses = bonuses,
                extras = extras,
                title = title,
                offset = offset - limit,
                isNeedConvertCurrency = flag,
                size = limit
            )
        } else {
            null
        }
        // kotlin.Pair is Serializable, which meets the return type, and it carries the next key
        // alongside the page.
        return Pair(
            nextKey,
            PagingSource.LoadResult.Page(
                data = sections,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = Int.MIN_VALUE,
                itemsAfter = Int.MIN_VALUE,
            )
        )
    }

    override fun createErrorResult(throwable: Throwable): PagingSource.LoadResult.Error<SectionDto, Any> =
        PagingSource.LoadResult.Error(throwable)

    /**
     * Keys are compared with SectionDto's equals, so filters, offset and size all count.
     */
    override fun isSameKey(prev: SectionDto, next: SectionDto): Boolean = prev == next

    /**
     * A null anchor returns null, so the refresh starts from the initial key.
     */
    override fun getRefreshKey(state: PagingState<SectionDto, Any>): SectionDto? {
        val pivot = state.anchorPosition
        val limit = state.config.pageSize
        if (pivot == null) {
            return null
        }
        val prevKey = state.closestPageToPosition(pivot)?.prevKey
        val nextKey = state.closestPageToPosition(pivot)?.nextKey
        val id = prevKey?.id ?: nextKey?.id ?: 0L
        val games = (prevKey?.games ?: nextKey?.games) ?: emptyList()
        val bonuses = (prevKey?.bonuses ?: nextKey?.bonuses) ?: emptyList()
        val extras = (prevKey?.extras ?: nextKey?.extras) ?: emptyList()
        val title = (prevKey?.title ?: nextKey?.title) ?: ""
        // The refresh offset is that of the closest page: with page size 16, a prevKey at offset
        // 16 gives 32, and a first page with no prevKey but a nextKey at 16 gives 0. This uses the
        // config's pageSize, not the key's size.
        val offset = (prevKey?.offset?.plus(limit))
            ?: (nextKey?.offset?.minus(limit))
            ?: 0
        val flag = (prevKey?.isNeedConvertCurrency ?: nextKey?.isNeedConvertCurrency) ?: false
        // Falls back to 16, the same default page size fetchData uses.
        val size = (prevKey?.size ?: nextKey?.size) ?: 16
        return SectionDto(
            id = id,
            games = games,
            bonuses = bonuses,
            extras = extras,
            title = title,
            offset = offset,
            isNeedConvertCurrency = flag,
            size = size
        )
    }
}
