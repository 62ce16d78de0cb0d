/*
 * Applies incoming chat screen events to state stores held by the repository, then forwards a
 * result to the next collector in a flow chain. The constructor's kind selects the branch that
 * handles every emitted value and the store from deps that it touches, and the value is cast to
 * that branch's event type. Branches that copy the current state skip the update while the store
 * still holds ScreenState3.INITIAL. Branches that compute item changes submit them as local
 * StateChange records stamped with the current time.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Called as collector.handle(...) inside the class, so results go to the downstream collector;
 * after emitting it returns Unit.
 */
private suspend fun FlowCollector<Any?>.handle(value: Any?): Any? {
    emit(value)
    return Unit
}

class EffectHandler(val next: FlowCollector<Any?>, val deps: AuthRepository3, val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handle(value)
    }

    /**
     * Returns Unit on every path except the unexpected-action case, which returns null without
     * emitting downstream.
     */
    suspend fun handle(o: Any?): Any? {
        val repository = deps
        var collector = next
        when (kind) {
            0 -> {
                val entry = o as MenuEntry
                val resolver = repository.config
                val result = resolver.resolve(entry)
                collector.handle(result)
                return Unit
            }

            1 -> {
                val request = o as ActionRequest
                val source = repository.prefs
                val store = source.store
                val value = store.holder.flow.value

                // No state has loaded yet, so nothing is copied, but downstream still receives
                // Unit.
                if (value == ScreenState3.INITIAL) {
                    collector.handle(Unit)
                    return Unit
                }

                val action = request.action

                when (action) {
                    DesiredAction.APPLY -> {
                        store.update(
                            value.copy(actionValue = request.value)
                        )
                    }

                    else -> {
                        // Any action other than APPLY leaves the store untouched and exits here
                        // without emitting to next.
                        Logger.reportUnexpected()
                        return null
                    }
                }
                collector.handle(Unit)
                return Unit
            }

            2 -> {
                val request = o as ActionRequest2
                val cacheSource = repository.cache
                val store = cacheSource.store
                val requested = request.items
                // The requested items are merged into the store before scanning, so the scan below
                // reads the item list after the merge.
                store.holder.merge(requested)
                val items = store.holder.flow.value.items
                val list = ArrayList<Any?>()
                // Keep references that point at one of the requested items
                for (element in items) {
                    val item = element as ChatItem
                    if (item is ChatItemReference) {
                        val candidates = request.items
                        if (candidates.isEmpty()) continue
                        for (candidate in candidates) {
                            // Example: the store holds ref(target 5), ref(target 9) and a plain
                            // item with id 3, and the request has ids 5 and 7; only ref(target 5)
                            // is kept.
                            if (candidate.itemId() == item.targetId) {
                                list.add(element)
                                break
                            }
                        }
                    }
                }
                // Downstream receives whatever submit returns when references matched, or Unit
                // when none did.
                val result: Any?
                if (list.isEmpty()) {
                    result = Unit
                } else {
                    val change = ReferencedItemsChange(list)
                    val date = Date()
                    // Changes built here are stamped with ChangeSource.LOCAL and the current time.
                    result = store.submit(
                        StateChange(
                            -1, change, null, ChangeSource.LOCAL, date
                        )
                    )
                }
                collector.handle(result)
                return Unit
            }

            3 -> {
                val event = o as SlowModeEvent
                val settingsSource = repository.settings
                val delaySeconds = event.slowModeDelaySec
                val store = settingsSource.store

                val value = store.holder.flow.value
                if (value == ScreenState3.INITIAL) {
                    collector.handle(Unit)
                    return Unit
                }
                val slowMode = value.slowMode
                // A positive delay becomes milliseconds and keeps any earlier lastSentAt, so 30
                // seconds gives 30000. A zero or negative delay clears slow mode to null.
                store.update(
                    value.copy(
                        slowMode = if (delaySeconds > 0) SlowModeInfo(
                            TimeUnit.SECONDS.toMillis(delaySeconds),
                            slowMode?.lastSentAt
                        ) else null
                    )
                )
                collector.handle(Unit)
                return Unit
            }

            4 -> {
                val event = o as UpdateLeaveParticipantsEvent
                val source = repository.cache2
                val ids = event.participantIds
                val store = source.store
                val items = store.holder.flow.value.items
                val list = ArrayList<Any?>()
                for (element in items) {
                    // Selects the existing items whose id appears in participantIds. Ids with no
                    // matching item add nothing, and an empty selection submits no change.
                    if (ids.contains((element as ChatItem).itemId())) {
                        list.add(element)
                    }
                }
                val result: Any?
                if (list.isEmpty()) {
                    result = Unit
                } else {
                    val change = RemovedItemsChange(list)
                    val date = Date()
                    result = store.submit(
                        StateChange(
                            -1, change, null, ChangeSource.LOCAL, date
                        )
                    )
                }
                collector.handle(result)
                return Unit
            }

            5 -> {
                val event = o as VisibilityEvent
                val source = repository.dataSource
                val store = source.store
                val value = store.holder.flow.value
                if (value == ScreenState3.INITIAL) {
                    collector.handle(Unit)
                    return Unit
                }
                val usaVisibility = event.visible
                // Only the visible flag changes; the copy carries over every other state field.
                store.update(value.copy(visible = usaVisibility))
                collector.handle(Unit)
                return Unit
            }

            else -> {
                val event = o as SlowModeStateEvent
                val source = repository.slowModeSource
                val store = source.store
                val value = store.holder.flow.value
                if (value == ScreenState3.INITIAL) {
                    collector.handle(Unit)
                    return Unit
                }
                val active = event.active
                val delaySeconds = event.delaySeconds
                val slowMode = value.slowMode
                // Follows the same delay rule as the earlier slow mode branch, but also writes the
                // active flag, even when the delay clears slow mode to null.
                store.update(
                    value.copy(
                        slowMode = if (delaySeconds > 0) SlowModeInfo(
                            TimeUnit.SECONDS.toMillis(delaySeconds),
                            slowMode?.lastSentAt
                        ) else null,
                        slowModeActive = active
                    )
                )
                collector.handle(Unit)
                return Unit
            }
        }
    }
}
