/*
 * Acts as a Collector with three behaviours, chosen by the variant that the constructor sets. The
 * first constructor always uses variant 0. In that mode it drops incoming values while raising a
 * shared counter until the counter reaches maxCount, then forwards each later value to the
 * delegate. The second constructor takes its variant from the caller. Variant 1 builds a live
 * casino games query from the categories and the emitted value; any other value does the same for
 * slots, and both collect the paged results into a GamesCollector. target and extra change type
 * with the variant, so every cast depends on which constructor was used.
 */
package app.core

import androidx.lifecycle.viewModelScope

internal class GameListLoader : Collector {
    private val variant: Int
    private val target: Any
    private val maxCount: Int
    private val extra: Any

    constructor(counter: Counter3, maxCount: Int, delegate: Collector) {
        variant = 0
        target = counter
        this.maxCount = maxCount
        extra = delegate
    }

    /**
     * Callers pass 1 or another non-zero value; 0 would send emit into the counter branch, whose
     * cast expects a Counter3.
     */
    constructor(owner: BaseViewModel, categories: List<*>, maxCount: Int, variant: Int) {
        this.variant = variant
        target = owner
        extra = categories
        this.maxCount = maxCount
    }

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Drops values until the counter reaches maxCount, then forwards them.
                val counter = target as Counter3
                // The count lives in Counter3, not here; with maxCount 2 the first two values only
                // raise it to 2 and the third is forwarded.
                if (counter.value >= maxCount) (extra as Collector).emit(value) else counter.value++
            }

            1 -> {
                val viewModel = target as LiveCasinoViewModel
                // Both game branches use the same page config and query arguments. Only the
                // category, the source factory number and the collector variant differ. The
                // emitted value becomes the fourth query argument, so it must be a List.
                val config = PageConfig(16, 1, 16, 2)
                val query = GamesQuery(
                    GameCategory.LIVE_CASINO.id(),
                    extra as List<*>,
                    GameFilter.DEFAULT,
                    value as List<*>,
                    "",
                    0,
                    false,
                    16
                )
                val sourceFactory = LiveCasinoSourceFactory(viewModel, 7)
                // The paged flow is cached in the view model's scope, and emit returns only once
                // collection of games.upstream returns.
                val games = Flows.cache(
                    GamesPager(PagerSourceFactory(sourceFactory, null, 2), query, config).flow,
                    viewModel.viewModelScope
                )
                games.upstream.collect(GamesCollector(viewModel, maxCount, 1))
            }

            else -> {
                val viewModel = target as SlotsViewModel
                val config = PageConfig(16, 1, 16, 2)
                val query = GamesQuery(
                    GameCategory.SLOTS.id(),
                    extra as List<*>,
                    GameFilter.DEFAULT,
                    value as List<*>,
                    "",
                    0,
                    false,
                    16
                )
                // Same construction as the live casino branch, with the slots source factory and
                // collector variant 4.
                val sourceFactory = SlotsSourceFactory(viewModel, 23)
                val games = Flows.cache(
                    GamesPager(PagerSourceFactory(sourceFactory, null, 2), query, config).flow,
                    viewModel.viewModelScope
                )
                games.upstream.collect(GamesCollector(viewModel, maxCount, 4))
            }
        }
    }
}
