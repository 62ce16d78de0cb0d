/*
 * Acts as a configurable flow operator: the integer kind picks one branch that filters, maps,
 * sorts or builds a screen state from each incoming value, then forwards the result to the
 * downstream collector next. Every value arrives as Any?, and each branch casts it to the type
 * that branch expects, so pairing a kind with the wrong upstream throws ClassCastException. next
 * must be assigned, through the secondary constructor or directly, before the first emit. A branch
 * that decides not to forward simply drops the value, and no state is kept between calls.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import android.util.Log

/**
 * kind is fixed at construction and selects the branch for every emit; any value not matched
 * explicitly goes to the else branch.
 */
class StreamTransform constructor(@JvmField val kind: Int) : FlowCollector<Any?> {

    constructor(next: FlowCollector<Any?>, kind: Int) : this(kind) {
        this.next = next
    }

    /**
     * lateinit, so emitting before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var next: FlowCollector<Any?>

    /**
     * Each id is turned into an identifier, and any id whose creation throws or returns null is
     * dropped by mapNotNull. The list is still emitted when every id fails; for example, three ids
     * with one failure emit a list of two.
     */
    private suspend fun convertPipeIds(value: Any?) = (value as List<CameraId>)
        .mapNotNull { pipeId ->
            val pipeLogId = pipeId.value
            val identifier = try {
                createCameraIdentifier(pipeLogId, null, null)
            } catch (e: Exception) {
                // The exception is logged and swallowed, so one bad id does not abort conversion
                // of the rest.
                Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeLogId", e)
                null
            }
            identifier
        }
        .let { next.emit(it) }

    // Passes the pair on only when neither side is a skipped element
    private suspend fun filterPairs(value: Any?) = (value as Pair<*, *>)
        .let { (first, second) ->
            if (first as PairElement !is SkippedElement && second as PairElement !is SkippedElement) next.emit(value)
        }

    /**
     * The condition lambdas passed in capture value themselves, so the check is evaluated against
     * the same object that gets forwarded.
     */
    private suspend fun conditionalEmit(value: Any?, condition: () -> Boolean) {
        if (condition()) next.emit(value)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 only removes nulls and passes every other value through unchanged.
            0 -> {
                if (value != null) {
                    next.emit(value)
                }
            }

            // Kinds 1, 2, 3, 13, 15 and 28 share the same pair filter; each side of the pair must
            // be a PairElement, or the cast throws.
            1 -> filterPairs(value)
            2 -> filterPairs(value)
            3 ->  filterPairs(value)
            // Kind 4 reduces the games, header and lottie models to one of four screen states, and
            // that state is always emitted.
            4 -> (value as GamesScreenStateModel).let {
                val g = it.gamesModel
                val b = it.headerModel
                val l = it.lottieModel
                when {
                    // This case is checked before the lottie error, so a games error with a
                    // successful header wins even when errorType is not NO_ERROR. For example, if
                    // no section items are added, LottieOnlyState is emitted.
                    g.contentState == ContentState.ERROR && b.contentState == ContentState.SUCCESS ->
                        buildList { addSectionItems(this, value) }
                            .let { items ->
                                if (items.isNotEmpty()) ContentWithError2(items, l.lottieConfig)
                                else LottieOnlyState(l.lottieConfig)
                            }

                    // With no lottie error, items are ordered as: loading marker (only while the
                    // header loads), then section items, then game items. An empty result becomes
                    // ErrorOnlyState.
                    l.errorType == ErrorType.NO_ERROR ->
                        buildList {
                            if (b.contentState == ContentState.LOADING)
                                add(LoadingItem.instance)
                            addSectionItems(this, value)
                            // Game items are left out while games are still LOADING or in any
                            // state not listed here.
                            if (g.contentState in arrayOf(
                                    ContentState.SUCCESS,
                                    ContentState.ERROR,
                                    ContentState.EMPTY
                                ) && g.uiItems.isNotEmpty()
                            ) addAll(g.uiItems)
                        }.let { items ->
                            if (items.isEmpty()) ErrorOnlyState(l.lottieConfig)
                            else ItemsOnlyState(items)
                        }

                    else -> LottieOnlyState(l.lottieConfig)
                }

            }.let { next.emit(it) }

            // Sorts by key from largest to smallest. Every element must be a WithIndexAndKey, or
            // the comparator's cast throws.
            5 -> (value as List<Any?>)
                .sortedWith(compareByDescending { (it as WithIndexAndKey<*>).key })
                .let {next.emit(it)}

            // Kinds 6 and 7 drop filters whose list is empty.
            6 -> filterProviders(value)
            7 -> filterProviders(value)
            // Kinds 8 and 9 drop the INITIAL state.
            8 -> filterScreenState(value)
            9 -> filterScreenState(value)
            // Emits the first Client found in matchDetails; if there is none, nothing is emitted.
            10 -> (value as ScreenState3).matchDetails
                .firstNotNullOfOrNull { it as? Client }
                ?.run { next.emit(this) }

            11 -> (value as List<GameItem>)
                .map { game -> game.id }
                .let { next.emit(it) }

            // Forwards the upload state with the largest sortKey. Because run is called without a
            // safe call, an empty map emits null instead of being skipped.
            12 -> (value as Map<*, UploadingFileState>).values
                .maxByOrNull { it.sortKey() }
                .run { next.emit(this) }

            13 -> filterPairs(value)
            // Kind 14 builds the home screen. Each section contributes at most a placeholder while
            // it loads and its item in SUCCESS or ERROR, unless that item is an ErrorItem.
            14 -> (value as HomeScreenState).let {
                val bannersModel = it.bannersContentStateModel
                val banners = it.bannersContentStateModel.item
                val lottie = it.lottieModel
                val lottieConfig = lottie.lottieConfig
                val tournamentsItemsModel = it.tournamentsContentStateModel
                val tournamentsState = tournamentsItemsModel.contentState
                val bannersContentState = bannersModel.contentState
                // Only banners and cashback treat DEFAULT like LOADING; the other sections show no
                // placeholder in DEFAULT.
                val bannerLoadingState = when (bannersContentState) {
                    SectionState.LOADING -> EmptyMarker9.instance
                    SectionState.DEFAULT -> EmptyMarker9.instance
                    else -> null
                }
                val bannerSuccessState = when (bannersContentState) {
                    SectionState.SUCCESS -> banners.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> banners.takeIf { it !is ErrorItem }
                    else -> null
                }
                val casinoSlotsItemsModel = it.slotsContentStateModel
                val casinoSlotsContentState = casinoSlotsItemsModel.contentState
                val casinoSlotsLoadingState = when (casinoSlotsContentState) {
                    SectionState.LOADING -> ListItemModel12.instance
                    else -> null
                }
                val casinoSlotsSuccessState = when (casinoSlotsContentState) {
                    SectionState.SUCCESS -> casinoSlotsItemsModel.item.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> casinoSlotsItemsModel.item.takeIf { it !is ErrorItem }
                    else -> null
                }
                val cashbackSectionItemsModel = it.luckySlotContentStateModel
                val cashbackSectionContentState = cashbackSectionItemsModel.contentState
                val cashbackSectionLoadingState = when (cashbackSectionContentState) {
                    SectionState.LOADING -> ShimmerItem.instance
                    SectionState.DEFAULT -> ShimmerItem.instance
                    else -> null
                }
                val cashbackSectionSuccessState = when (cashbackSectionContentState) {
                    SectionState.SUCCESS -> cashbackSectionItemsModel.item.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> cashbackSectionItemsModel.item.takeIf { it !is ErrorItem }
                    else -> null
                }
                val oneXGamesItemsModel = it.oneXGamesContentStateModel
                val oneXGamesContentState = oneXGamesItemsModel.contentState
                val oneXGamesLoadingState = when (oneXGamesContentState) {
                    SectionState.LOADING -> GamesSkeleton()
                    else -> null
                }
                val oneXGamesSuccessState = when (oneXGamesContentState) {
                    SectionState.SUCCESS -> oneXGamesItemsModel.item.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> oneXGamesItemsModel.item.takeIf { it !is ErrorItem }
                    else -> null
                }

                val promotionItemsModel = it.tasksContentStateModel
                val promotionContentState = promotionItemsModel.contentState
                val promotionLoadingState = when (promotionContentState) {
                    SectionState.LOADING -> ListItemModel21.instance
                    else -> null
                }
                val promotionSuccessState = when (promotionContentState) {
                    SectionState.SUCCESS -> promotionItemsModel.item.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> promotionItemsModel.item.takeIf { it !is ErrorItem }
                    else -> null
                }
                val liveCasinoItemsModel = it.liveCasinoContentStateModel
                val liveCasinoContentState = liveCasinoItemsModel.contentState
                val liveCasinoLoadingState = when (liveCasinoContentState) {
                    SectionState.LOADING -> ListItemModel12.instance
                    else -> null
                }
                val liveCasinoSuccessState = when (liveCasinoContentState) {
                    SectionState.SUCCESS -> liveCasinoItemsModel.item.takeIf { it !is ErrorItem }
                    SectionState.ERROR -> liveCasinoItemsModel.item.takeIf { it !is ErrorItem }
                    else -> null
                }

                // Unlike the other sections, tournaments keep an ErrorItem in SUCCESS or ERROR. In
                // every other state, the item is kept only if it is not an ErrorItem, and
                // tournaments have no loading placeholder.
                val tournamentsSuccessState = when (tournamentsState) {
                    SectionState.SUCCESS -> tournamentsItemsModel.item
                    SectionState.ERROR -> tournamentsItemsModel.item
                    else -> tournamentsItemsModel.item.takeIf { item -> item !is ErrorItem }
                }
                // The lottie error kind decides whether sections are shown at all. Any kind not
                // listed here falls back to DefaultLottieState.
                when (lottie.errorKind) {
                    ErrorKind.NO_ERROR -> ContentWithError4(
                        buildList {
                            bannerLoadingState?.let(::add)
                            bannerSuccessState?.let(::add)
                            casinoSlotsLoadingState?.let(::add)
                            casinoSlotsSuccessState?.let(::add)
                            cashbackSectionLoadingState?.let(::add)
                            cashbackSectionSuccessState?.let(::add)
                            oneXGamesLoadingState?.let(::add)
                            oneXGamesSuccessState?.let(::add)
                            promotionLoadingState?.let(::add)
                            promotionSuccessState?.let(::add)
                            liveCasinoLoadingState?.let(::add)
                            liveCasinoSuccessState?.let(::add)
                            tournamentsSuccessState?.let(::add)
                        },
                        listOf(
                            bannersContentState,
                            cashbackSectionContentState,
                            oneXGamesContentState,
                            casinoSlotsContentState,
                            promotionContentState,
                            liveCasinoContentState,
                            tournamentsState

                        ).let {
                            // The flag is true only when none of the seven section states is
                            // DEFAULT or LOADING. For example, six SUCCESS states and one LOADING
                            // state give false.
                            it.isEmpty() ||
                                    it.none { sectionState ->
                                        sectionState in arrayOf(
                                            SectionState.DEFAULT,
                                            SectionState.LOADING
                                        )
                                    }
                        }
                    )

                    // In this error mode, only the banners' content is carried over next to the
                    // lottie config.
                    ErrorKind.CONTENT_ERROR_WITH_BANNERS -> buildList {
                        bannerSuccessState?.let(::add)
                    }.let { pairs -> ContentWithError3(pairs, lottieConfig) }

                    ErrorKind.CONTENT_EMPTY_ERROR -> EmptyLottieState(lottieConfig)
                    else -> DefaultLottieState(lottieConfig)
                }
            }.let { next.emit(it) }

            15 -> filterPairs(value)

            // Only IntentAction2 actions pass, and their intent is forwarded only when it is
            // non-null.
            16 -> (value as Action)
                .let { action -> (action as? IntentAction2)?.let { it.intent } }
                ?.run { next.emit(this) }

            // Keeps games tagged with the live casino category id. The list is emitted even when
            // it is empty.
            17 -> (value as List<GameItem>)
                .filter { game ->
                    game.categoryIds.any { it == LiveCasinoPartition.LIVE_CASINO.value() }
                }.let { next.emit(it) }

            // Each raw item is converted and always forwarded.
            18 -> (value as RawItem).toItem().run { next.emit(this) }
            19 -> conditionalEmit(value) { value is Retryable }
            20 -> conditionalEmit(value) { value is DomainCheckSuccess }
            21 -> (value as DomainCheckSuccess).checkedDomain.let { next.emit(it) }
            22 -> (value as BooleanResult).value.run { next.emit(this) }
            // Passes only true values and drops false; a null input throws on the Boolean cast.
            23 -> value.takeIf { value as Boolean }?.run { next.emit(this) }
            24 -> conditionalEmit(value) { value !is IgnoredColorState }
            // Empty lists are dropped, and non-empty lists are forwarded as they are.
            25 -> (value as List<*>).takeIf { it.isNotEmpty() }?.run { next.emit(this) }
            26 -> conditionalEmit(value) { value !is ErrorMessage }
            27 -> convertPipeIds(value)
            28 -> filterPairs(value)
            else -> conditionalEmit(value) { value !is IgnoredUpdate }
        }
    }

    /**
     * The whole filters object is forwarded, not just filtersList.
     */
    private suspend fun filterProviders(value: Any?) {
        (value as AggregatorProvidersFilters).filtersList.takeIf { it.isNotEmpty() }?.run {
            next.emit(value)
        }

    }

    /**
     * The check uses equality with INITIAL, so any state that is not equal to it passes.
     */
    private suspend fun filterScreenState(value: Any?) {
        (value as ScreenState3).takeIf { it != ScreenState3.INITIAL }?.run {
            next.emit(this)
        }

    }


}
