/*
 * Runs one of three suspending jobs for a BonusesViewModel as a hand-built coroutine state
 * machine, choosing the job by caseIndex. Case 0 waits for the lucky-wheel minimum delay and then
 * runs the wheel launch block on the main dispatcher. Case 1 loads the balance, sets the user id
 * and runs a follow-up block on the main dispatcher. Any other case loads the balance, sets the
 * user id and writes the formatted balance into the view model's state. The label field records
 * where to continue: returning COROUTINE_SUSPENDED hands control back, and the resume call enters
 * invokeSuspend again with the awaited result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WheelSpinCoroutine(
    @JvmField val owner: BonusesViewModel,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the resume point: 0 means not started, 1 means after the first suspending call, and 2
     * means after the main-dispatcher switch. Any other value is rejected as an illegal state.
     */
    @JvmField
    var label = 0

    /**
     * Every case does the same thing: it makes a fresh copy through create and starts that copy
     * with a Unit result, so each run has its own label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        val completion = p2 as Continuation<*>
        return when (caseIndex) {
            0 -> {
                (create(scope, completion) as WheelSpinCoroutine).invokeSuspend(Result.success(Unit))
            }

            1 -> {
                (create(scope, completion) as WheelSpinCoroutine).invokeSuspend(Result.success(Unit))
            }

            else -> {
                (create(scope, completion) as WheelSpinCoroutine).invokeSuspend(Result.success(Unit))
            }

        }
    }

    /**
     * Keeps the owner and case index and attaches the new completion, so the copy starts again at
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> {
                WheelSpinCoroutine(owner, completion, 0)
            }

            1 -> {
                WheelSpinCoroutine(owner, completion, 1)
            }

            else -> {
                WheelSpinCoroutine(owner, completion, 2)
            }

        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any step runs.
        val result: Any? = result0.getOrThrow()
        val c = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        // The label is set before the suspending call, so a later resume continues
                        // at step 1.
                        if (owner.timerThrottle.awaitMinimumDelay(
                                SettingsHolder.LUCKY_WHEEL.durationMillis(),
                                this
                            ) === c
                        ) return c
                    }

                    // Resuming after the delay falls through to the main-dispatcher step below.
                    1 -> ResultChecks.throwOnFailure(result)

                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val u = owner.dispatchers.main()
                val bi =
                    LuckyWheelLaunchBlock(
                        owner,
                        null,
                        2
                    )
                // Set before the switch, so resuming after it reaches label 2 and ends with Unit.
                label = 2
                if (ContextSwitch.withContext(u, bi, this) === c) return c
                return Unit
            }

            1 -> {
                val d: BalanceSource = owner.balanceSource
                when {
                    label == 0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = d.balanceLoader()
                        label = 1
                        // When the load finishes without suspending, its value is used straight
                        // away; otherwise the resume at label 1 delivers it as the result.
                        val r = loader.load(this)
                        if (r === c) return c
                        return continueWith(d, r)
                    }

                    label == 1 -> {
                        ResultChecks.throwOnFailure(result)
                        return continueWith(d, result)
                    }

                    label == 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                // This case has no label 2, because finishUpdate ends without suspending.
                val d: BalanceSource = owner.balanceSource
                when {
                    label == 0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = d.balanceLoader()
                        label = 1
                        val r = loader.load(this)
                        if (r === c) return c
                        return finishUpdate(d, r)
                    }

                    label == 1 -> {
                        ResultChecks.throwOnFailure(result)
                        return finishUpdate(d, result)
                    }

                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

        }
    }

    /**
     * Sets the tracker's user id from the loaded balance, then runs the follow-up block on the
     * main dispatcher; label 2 marks the step so a resume returns Unit.
     */
    private fun continueWith(d: BalanceSource, r: Any?): Any? {
        val balanceInfo = r as BalanceInfo
        d.userTracker().setUserId(balanceInfo.userId)
        val u = owner.dispatchers.main()
        val block = MultiActionSuspendLambda(
            owner,
            balanceInfo, null,
            22
        )
        label = 2
        if (ContextSwitch.withContext(u, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    private fun finishUpdate(d: BalanceSource, r: Any?): Any? {
        val balanceInfo = r as BalanceInfo
        val tracker = d.userTracker()
        val userId = balanceInfo.userId
        val currency = balanceInfo.currency
        tracker.setUserId(userId)
        // An empty currency falls back to the currency code; for example, "" and "EUR" give "EUR".
        val safeCurrency = if (currency.isNotEmpty()) currency else balanceInfo.currencyCode
        val formatType: NumberFormatType = NumberFormatType.AMOUNT
        val formattedBalance: String = AmountFormatter.format(balanceInfo.balance, formatType)
        val formattedBalanceValue = balanceInfo.formattedBalanceValue
        val stateFlow = owner.balanceState
        // Retries the copy-and-compareAndSet until no other writer has changed the state in
        // between, so concurrent updates to other fields are kept. Only currency, balance and
        // balanceValue are replaced.
        while (true) {
            val state = stateFlow.value
            val update = (state as BalanceState).copy(
                currency = safeCurrency,
                balance = formattedBalance,
                balanceValue = formattedBalanceValue
            )

            if (stateFlow.compareAndSet(state, update)) break
        }

        return Unit
    }

}
