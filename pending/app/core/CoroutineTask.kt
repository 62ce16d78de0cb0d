/*
 * Runs one of four suspend jobs chosen by kind, with rangeStart and rangeEnd as mutable state kept
 * between calls. The Producer constructor selects the last branch and the ChatHelper constructor
 * selects kind 1. Kinds 0 and 2 come only through the primary constructor. Each branch casts
 * source to the type it needs, so a source of another type throws ClassCastException.
 */
package app.core

class CoroutineTask(
    private val source: Any,
    private var rangeStart: Long,
    private var rangeEnd: Long,
    private val kind: Int
) {
    constructor(source: Producer) : this(source, 0L, 0L, 3)

    constructor(source: ChatHelper, rangeEnd: Long) : this(source, 0L, rangeEnd, 1)

    suspend operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val repo = (source as GameSource).repository
                repo.fetchProviders(rangeStart, rangeEnd)
                    .filter { it.settings.action != ChangeAction.DELETE }
            }

            1 -> {
                // The argument overwrites rangeStart, so loadMore always gets rangeEnd and then
                // the value just received, in that order.
                rangeStart = value as Long
                val offer = ((source as ChatHelper).offerSource as OfferSource).api
                offer.loadMore(rangeEnd, rangeStart)
            }

            2 -> {
                val repo = source as StatsRepository
                val resp = repo.apiProvider.factory().fetchStats(
                    repo.tokenStore.token(),
                    StatsRequest(repo.deviceInfo.deviceId(), rangeStart, rangeEnd)
                ).data()
                // A response whose periodEnd is null or differs from rangeEnd is reported through
                // Logger2.fail and yields null, leaving repo.state untouched.
                if (resp.periodEnd == null || resp.periodEnd != rangeEnd) {
                    Logger2.fail(null)
                    null
                } else {
                    val updated = StatsMapper.toModel(resp)
                    // changed is true only when the count moved. For example, lastCount 5 and a
                    // new count of 7 set changed to true and lastCount to 7 before the model is
                    // emitted.
                    repo.state.changed = repo.state.lastCount != updated.count
                    repo.state.lastCount = updated.count
                    repo.state.updates.emit(updated)
                    Unit
                }
            }

            else -> {
                val provider = source as Producer
                // The incoming snapshot replaces rangeEnd. It then passes through preConsume,
                // consume and postConsume, and each step is fed the combination of the earlier
                // results.
                rangeEnd = (value as ViewportSnapshot).packedValue
                val nextPos = rangeEnd

                val remaining = provider.dispatcher.preConsume(nextPos)
                val nextPos3 = ViewportSnapshot.combine(nextPos, remaining.packedValue)

                val newPosData = provider.consume(nextPos3)
                val nextPos5 = ViewportSnapshot.combine(nextPos3, newPosData.packedValue)

                val remainingAfterNext = provider.dispatcher.postConsume(nextPos5, newPosData.packedValue)

                // The result combines the incoming value with what consume and postConsume
                // returned. preConsume's result only shapes the later inputs.
                ViewportSnapshot(
                    ViewportSnapshot.combine(
                        nextPos,
                        ViewportSnapshot.combine(newPosData.packedValue, remainingAfterNext.packedValue)
                    )
                )
            }
        }
    }
}
