/*
 * Flow collector that forwards each emitted value to its target according to the integer tag. For
 * each tag it casts the target to the handler type that tag expects and invokes it with the value.
 * A few tags run inline logic against the target's state instead of calling it. A tag that does
 * not match the target's real type fails with ClassCastException on the first emit.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class SuspendAdapter(
    val target: Any,
    val tag: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = dispatch(value)

    suspend fun dispatch(value: Any?) {
        // Any tag not listed, negative ones included, falls to the BonusStateCollector branch.
        when (tag) {
            0 -> { val f = target as BackgroundTaskCoroutine; f(value) }
            1 -> { val f = target as ActionHandlerLambda; f(value) }
            2 -> { val f = target as StateActionLambda; f(value) }
            3 -> { val f = target as ActionHandlerLambda; f(value) }
            4 -> { val f = target as AuthUiStateHandler; f(value) }
            5 -> { val f = target as AuthUiStateHandler; f(value) }
            6 -> { val f = target as ActionHandlerLambda; f(value) }
            7 -> {
                val f = target as SessionCoordinator
                // The value is ignored here: each emission refreshes the session coordinator
                // unless its session is already active.
                if (f.sessionState.current() !is SessionActive) SessionCoordinator.refresh(f, true)
            }
            8 -> { val f = target as ActionHandlerLambda; f(value) }
            9 -> (target as EventHandlerLambda)(value)
            10 -> (target as EventHandlerLambda)(value)
            11 -> { val f = target as ViewStateCollector2; f(value) }
            12 -> { val f = target as ViewStateCollector2; f(value) }
            13 -> { val f = target as ViewStateCollector2; f(value) }
            14 -> { val f = target as ViewStateCollector2; f(value) }
            15 -> {
                // Only a true value acts, and only while the screen is not yet settled, so a later
                // true never overwrites a settled state.
                if (value as Boolean) {
                    val f = target as GameViewModel9
                    val screenState = f.screenState
                    if (screenState.value !is SettledScreenState) {
                        val snapshot = f.errorHandler.snapshot()
                        screenState.value = ReadyScreenState(ScreenPayload(f.token, snapshot))
                    }
                }
            }
            16 -> { val f = target as CallbackAdapter3; f(value) }
            17 -> { val f = target as CategoryNavigationHandler; f(value) }
            18 -> { val f = target as CategoryNavigationHandler; f(value) }
            19 -> { val f = target as CategoryNavigationHandler; f(value) }
            // Expects a pair whose first element is a wallet list and whose second is a number.
            20 -> emitPairs(value as Pair<*, *>)
            21 -> { val f = target as CategoryNavigationHandler; f(value) }
            22 -> { val f = target as CategoryNavigationHandler; f(value) }
            23 -> (target as StateActionLambda)(value)
            24 -> (target as LoadAction)(value)
            25 -> (target as StateActionLambda)(value)
            26 -> (target as CategoryNavigationHandler)(value)
            27 -> (target as StateActionLambda)(value)
            28 -> (target as BonusStateCollector)(value)
            else -> (target as BonusStateCollector)(value)
        }
    }

    suspend fun emitPairs(pair: Pair<*, *>) {
        val publisher = target as WalletsPublisher
        // Publishes the first element as loaded wallets on the shared event flow; the cast fails
        // if that element is not a List.
        publisher.events.shared.emit(LoadedWallets(pair.first as List<*>))
        (pair.second as Number).toLong()
    }
}
