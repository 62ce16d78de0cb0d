/*
 * Paging source for tournament games keyed by TournamentsGameKey, whose skip offset moves in steps
 * of 16. fetchData reads the current key, loads games from the repository and builds a page whose
 * keys point one step back and one step forward. convertResult builds a key for a refresh from the
 * page at the anchor position.
 */
package app.core

internal class MessagePagingSource(
    private val errorMapper: ErrorMapper,
    private val repository: GamesRepository,
) : RequestExecutor<TournamentsGameKey, MessageItem>() {

    override fun convertResult(state: PagingState): TournamentsGameKey? {
        val anchorPosition = state.anchorPosition ?: return null
        val pageSize = state.config.pageSize
        val page = state.getPageAt(anchorPosition)

        val previousKey = page?.prevKey as TournamentsGameKey?
        val nextKey = page?.nextKey as TournamentsGameKey?

        val tournamentId = previousKey?.tournamentId ?: nextKey?.tournamentId ?: 0L
        val stageId = previousKey?.stageId ?: nextKey?.stageId

        // Example: with pageSize 16 and an anchor page whose prevKey has skip 16, the refresh key
        // gets skip 32. If only a nextKey with skip 48 exists, it gets 32. With neither key, it
        // gets 0.
        val skip = when {
            previousKey != null -> previousKey.skip + pageSize
            nextKey != null -> nextKey.skip - pageSize
            else -> 0
        }

        return TournamentsGameKey(
            tournamentId = tournamentId,
            stageId = stageId,
            skip = skip,
        )
    }

    /**
     * Every throwable is wrapped unchanged, so this never returns null.
     */
    override fun convertError(throwable: Throwable): LoadErrorResult? {
        return LoadErrorResult(error = throwable)
    }

    override fun isSameKey(item1: TournamentsGameKey, item2: TournamentsGameKey): Boolean {
        return item1 == item2
    }

    suspend fun fetchData(key: ValueSupplier<TournamentsGameKey>): Pair<TournamentsGameKey?, Page> {

        val skip = key.produce()?.skip ?: 0
        val tournamentId = key.produce()?.tournamentId ?: 0L
        val stageId = key.produce()?.stageId
        val pageLimit = errorMapper.getLimit()

        val items = repository.fetchGamesWithRetry(tournamentId, stageId, pageLimit, 16, skip)

        // A short or empty page ends paging. Example: skip 32 with 16 items gives a next key with
        // skip 48 and a previous key with skip 16.
        val nextKey = if (items.isEmpty() || items.size < 16) {
            null
        } else {
            TournamentsGameKey(
                tournamentId = key.produce()?.tournamentId ?: 0L,
                stageId = key.produce()?.stageId,
                skip = skip + 16
            )
        }

        // The first page, with skip 0, has no previous key; later pages point back one page before
        // the key that loaded them.
        val prevKey = if (skip != 0) {
            TournamentsGameKey(tournamentId = tournamentId, stageId = stageId, skip = skip - 16)
        } else {
            null
        }
        return nextKey to Page(
            data = items,
            prevKey = prevKey,
            nextKey = nextKey,
            itemsBefore = Int.MIN_VALUE,
            itemsAfter = Int.MIN_VALUE,
        )
    }
}
