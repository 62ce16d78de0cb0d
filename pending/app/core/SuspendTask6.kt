/*
 * Runs many small coroutine bodies from one class, and a case number fixed at construction picks
 * which body runs. Each constructor stores up to three captured values and its case; create
 * rebuilds a fresh instance of the same case from the current fields, and invoke runs that
 * instance once, starting with Unit. invokeSuspend first branches on the case and then on label,
 * which records where to continue after a call that suspended. Most cases collect a
 * lifecycle-bound flow into a consumer; the others load and publish account or wallet data, track
 * a job constraint, start a unit of work, or forward an awaited value into a channel. Values
 * needed after a suspension are kept in global1 and global2 between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.os.Build
import com.xslots.client.R
import kotlin.coroutines.Continuation
import androidx.lifecycle.flowWithLifecycle

/**
 * The arity 2 given to super matches the two-argument function type: the first argument is ignored
 * by create, and the second is the completion continuation.
 */
class SuspendTask6 : kotlin.coroutines.jvm.internal.SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Resume point within the chosen case: 0 on a fresh run, and set before each call that may
     * suspend, so the next invokeSuspend continues just after that call. Any value a case does not
     * expect ends in the illegal-state failure.
     */
    var label: Int = 0
    /**
     * Fixed per instance; create and invokeSuspend both branch on it, and selectors 16 and above
     * fall to their else branches.
     */
    val caseSelector: Int
    /**
     * Holds the first captured value, but cases 3, 11 and 16 also overwrite it to carry a value
     * across a suspension. Case 16 clears it again before sending.
     */
    var global1: Any? = null
    /**
     * Second captured value; case 3 replaces it with the account map before fetching the wallet
     * id.
     */
    var global2: Any? = null
    /**
     * Consumer or target of the case; it is never reassigned after construction.
     */
    val global3: Any?

    constructor(g1: Any?, g2: Any?, g3: Any?, completion: Continuation<*>?, caseSelector: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = caseSelector
        this.global1 = g1
        this.global2 = g2
        this.global3 = g3
    }
    /**
     * Used for cases 11 and 16, where global1 starts as null and is only filled while running.
     */
    constructor(g2: Any?, g3: Any?, completion: Continuation<*>?, caseSelector: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = caseSelector
        this.global2 = g2
        this.global3 = g3
    }
    /**
     * Case 3 needs only the view model.
     */
    constructor(g3: BonusAccountViewModel, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 3
        this.global3 = g3
    }
    /**
     * Flow-collection constructors pick their case from the consumer type plus the type of an
     * unused marker argument. This one, with no marker, gives case 0.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: StateConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 0
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * A Byte marker with StateConsumer gives case 1; the marker value is never read.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: StateConsumer, completion: Continuation<*>?, marker: Byte) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 1
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * CreatedStateConsumer gives case 4, which collects from the CREATED state on.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: CreatedStateConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 4
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * Cases 5, 6, 7 and 10 all take an EventConsumer and differ only by marker type. Cases 5 to 7
     * collect from CREATED, and case 10 collects from STARTED.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: EventConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 5
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * A Byte marker gives case 6.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: EventConsumer, completion: Continuation<*>?, marker: Byte) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 6
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * A Char marker gives case 7.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: EventConsumer, completion: Continuation<*>?, marker: Char) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 7
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * A DataFlow with a SharedStateConsumer gives case 8.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: SharedStateConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 8
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * Case 9 is the only case whose source is a SharedDataFlow.
     */
    constructor(flow: SharedDataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: SharedStateConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 9
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * An Int marker gives case 10.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: EventConsumer, completion: Continuation<*>?, marker: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 10
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    /**
     * DualStateConsumer cases 12 and 13 are told apart by the Byte marker.
     */
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: DualStateConsumer, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 12
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }
    constructor(flow: DataFlow, host: androidx.lifecycle.LifecycleOwner, consumer: DualStateConsumer, completion: Continuation<*>?, marker: Byte) : super(2, completion as Continuation<Any?>?) {
        this.caseSelector = 13
        this.global1 = flow
        this.global2 = host
        this.global3 = consumer
    }

    /**
     * Ignores value and builds a new instance from the fields as they are now. The casts restore
     * each constructor's parameter types, and marker cases pass a zero of the matching type so
     * overload resolution lands on the same selector again.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        val target = global3
        return when (caseSelector) {
            0 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as StateConsumer, completion)
            1 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as StateConsumer, completion, 0.toByte())
            // Case 2 reaches the general constructor because a String first argument cannot match
            // any DataFlow overload.
            2 -> SuspendTask6(global1 as String, global2 as WalletViewModel, target as Loaded, completion, 2)
            3 -> SuspendTask6(target as BonusAccountViewModel, completion)
            4 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as CreatedStateConsumer, completion)
            5 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as EventConsumer, completion)
            6 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as EventConsumer, completion, 0.toByte())
            7 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as EventConsumer, completion, '\u0000')
            8 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as SharedStateConsumer, completion)
            9 -> SuspendTask6(global1 as SharedDataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as SharedStateConsumer, completion)
            10 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as EventConsumer, completion, 0)
            // Case 11 does not pass global1, so the new instance starts with it null.
            11 -> SuspendTask6(global2 as AccountUiModel, target as String, completion, 11)
            12 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as DualStateConsumer, completion)
            13 -> SuspendTask6(global1 as DataFlow, global2 as androidx.lifecycle.LifecycleOwner, target as DualStateConsumer, completion, 0.toByte())
            14 -> SuspendTask6(global1 as ConstraintTracker, global2 as JobSpec, target as ConstraintListener, completion, 14)
            15 -> SuspendTask6(global1 as WorkRunner, global2 as WorkUnit, target as ForegroundNotifier, completion, 15)
            else -> SuspendTask6(global2 as ResultForwarder, target as ViewManager, completion, 16)
        }
    }

    /**
     * p2 must be a Continuation or the cast throws. Starting with Result.success(Unit) means every
     * label 0 branch receives Unit as its input.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendTask6).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(input0: Result<Any?>): Any? {
        // Rethrows the exception of a failed resumed call, so the branches below only handle
        // successful values.
        val input: Any? = input0.getOrThrow()
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (caseSelector) {
            // Each of these cases collects a lifecycle-bound flow into a ConsumerCollector keyed
            // by a case number.
            0, 1, 4, 5, 6, 7, 8, 9, 10, 12, 13 -> {
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        // Example: selector 6 collects only while the lifecycle is at least
                        // CREATED, and selector 10 only while it is at least STARTED.
                        val minState = when (caseSelector) {
                            4, 5, 6, 7 -> androidx.lifecycle.Lifecycle.State.CREATED
                            else -> androidx.lifecycle.Lifecycle.State.STARTED
                        }
                        // The collector's own case number is shifted for the first two and the last two cases
                        val collectorCase = when (caseSelector) {
                            // Example: selector 12 passes 11 to the collector, while selector 8
                            // passes 8 unchanged.
                            0 -> 2
                            1 -> 3
                            12 -> 11
                            13 -> 12
                            else -> caseSelector
                        }
                        val lifecycle = (global2 as androidx.lifecycle.LifecycleOwner).lifecycle()
                        // Both branches apply the same lifecycle gating; only the receiver type
                        // differs.
                        val flow = if (caseSelector == 9) {
                            (global1 as SharedDataFlow).flowWithLifecycle(lifecycle, minState)
                        } else {
                            (global1 as DataFlow).flowWithLifecycle(lifecycle, minState)
                        }
                        // Set before collecting so that a resume after suspension lands in branch
                        // 1 instead of starting the collection again.
                        label = 1
                        // Identity comparison with the suspended marker; any other return means
                        // collection finished without suspending.
                        if (flow.collect(ConsumerCollector(global3, collectorCase), this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        val inputClean = (global1 as String).takeIf { it != "." && !it.isBlank() }
                        val amountNumber = inputClean?.toDoubleOrNull() ?: 0.0
                        val vm = global2 as WalletViewModel
                        // The config flag picks sendAmount, with label 1, or topUpAmount, with
                        // label 2. Both resume labels end the same way.
                        if (vm.config.isIOS) {
                            label = 1
                            if (WalletViewModel.sendAmount(vm, global1 as String, amountNumber, global3 as Loaded, this) === suspended) {
                                return suspended
                            }
                        } else {
                            label = 2
                            if (WalletViewModel.topUpAmount(vm, global1 as String, amountNumber, global3 as Loaded, this) === suspended) {
                                return suspended
                            }
                        }
                        return Unit
                    }
                    1, 2 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Case 3 loads account entries, turns them into display rows, resolves the selected
            // wallet id, and writes all of it into the view model's state.
            3 -> {
                val vm = global3 as BonusAccountViewModel
                val rows: List<*>
                val accountsById: Map<*, *>
                val selectedWalletId: Long
                when (label) {
                    // Labels 0 and 1 share the mapping code. Label 0 calls load, and label 1 uses
                    // the resumed input as the load result, so the mapping runs exactly once on
                    // either path.
                    0, 1 -> {
                        val res: Any?
                        if (label == 0) {
                            input.let { ResultChecks.throwOnFailure(it) }
                            label = 1
                            res = vm.repository.load(this)
                            if (res === suspended) return suspended
                        } else {
                            input.let { ResultChecks.throwOnFailure(it) }
                            res = input
                        }
                        @Suppress("UNCHECKED_CAST")
                        val entries = res as List<AccountListEntry>
                        // One row per entry: entries without an account become section header
                        // rows, and the others become account rows.
                        rows = entries.map { entry ->
                            val section = entry.section
                            val account = entry.account
                            val isLast = entry.isLast
                            if (account == null) {
                                // Section ordinals 0 to 2 map to title strings; any other ordinal
                                // gets resource id 0.
                                val titleRes = when (section.ordinal) {
                                    0 -> R.string.title_active_account_short
                                    1 -> R.string.title_not_active_accounts_short
                                    2 -> R.string.title_bonus_accounts_short
                                    else -> 0
                                }
                                SectionHeaderRow(titleRes, section)
                            } else {
                                val isFirst = entry.isFirst
                                // Example: an entry flagged both first and last is Single, first
                                // only is Top, last only is Bottom, and neither is Middle.
                                val position = if (isFirst && isLast) {
                                    RowPosition.Single
                                } else if (isFirst) {
                                    RowPosition.Top
                                } else if (isLast) {
                                    RowPosition.Bottom
                                } else {
                                    RowPosition.Middle
                                }
                                // The final argument is !isLast, so it is false only for entries
                                // flagged as last.
                                AccountRow(
                                    account.id,
                                    account.title,
                                    MoneyFormatter.format(account.balance, account.currency, AmountStyle.AMOUNT),
                                    entry.isSelected,
                                    account.walletId,
                                    section,
                                    account.currency,
                                    position,
                                    !isLast
                                )
                            }
                        }
                        // Entries without an account are dropped; if two accounts share an id,
                        // associateBy keeps the later one.
                        accountsById = entries.mapNotNull { it.account }.associateBy { it.id }
                        // The selected wallet comes from the first entry marked selected, and only
                        // when that entry has an account.
                        val lastAccount = entries.firstOrNull { it.isSelected }?.account
                        // When no selected entry has an account, the wallet id must be fetched.
                        // Rows and the map are parked in global1 and global2 first because locals
                        // do not survive the suspension.
                        if (lastAccount != null) {
                            selectedWalletId = lastAccount.walletId
                        } else {
                            global1 = rows
                            global2 = accountsById
                            label = 2
                            val fetched = vm.walletIdSource.fetch(this)
                            if (fetched === suspended) return suspended
                            // The fetched value must be a Number and is narrowed to Long.
                            selectedWalletId = (fetched as Number).toLong()
                        }
                    }
                    // Resumed after the fetch: the parked rows and map are restored, and the input
                    // is the wallet id.
                    2 -> {
                        accountsById = global2 as Map<*, *>
                        rows = global1 as List<*>
                        input.let { ResultChecks.throwOnFailure(it) }
                        selectedWalletId = (input as Number).toLong()
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Compare-and-set retry loop. If another writer changes the state between the read
                // and the write, the copy is rebuilt from the new value, so that write is not
                // lost.
                val stateCell = vm.stateStore.flow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                while (true) {
                    val value = stateCell.value
                    if (stateCell.compareAndSet(
                            value,
                            BonusAccountsState.copyWith(
                                value as BonusAccountsState, rows, vm.settings.values.current(), false, false, null,
                                accountsById, selectedWalletId, null, null, null, 1840
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            // Case 11 loads content for the string key through the view model's service and
            // publishes it on balanceFlow.
            11 -> {
                val flowCollector: kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val content: Any?
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        val vm = global2 as AccountUiModel
                        flowCollector = vm.balanceFlow
                        // The target flow is parked in global1 so branch 1 can publish after a
                        // suspended load.
                        global1 = flowCollector
                        label = 1
                        content = vm.service.load(global3 as String, this)
                        if (content === suspended) return suspended
                    }
                    1 -> {
                        flowCollector = global1 as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                        input.let { ResultChecks.throwOnFailure(it) }
                        content = input
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded content must be a String; any other type fails the cast before
                // anything is emitted.
                flowCollector.emit(null, UrlContent(content as String))
                return Unit
            }
            // Case 14 collects the constraint flow tracked for the job spec into a ValueCollector
            // built with 5, the listener and the spec.
            14 -> {
                val spec = global2 as JobSpec
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        val flow = (global1 as ConstraintTracker).track(spec)
                        label = 1
                        // Label 1 only checks the input and returns Unit, so finishing collection
                        // ends the case.
                        if (flow.collect(ValueCollector(5, global3, spec), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> input.let { ResultChecks.throwOnFailure(it) }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Case 15 may first run a foreground setup step on the work executor, then logs,
            // starts the work and awaits its result.
            15 -> {
                val work = global2 as WorkUnit
                val runner = global1 as WorkRunner
                val spec = runner.spec
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        val context = runner.context
                        val notifier = global3 as ForegroundNotifier
                        val taskExecutor = runner.taskExecutor
                        // Set to 1 before either branch, so a resume after runIn, and the no-setup
                        // path, both continue to the start step.
                        label = 1
                        val outcome: Any?
                        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                            val executor = taskExecutor.executor as OrderedExecutor
                            var switched = ScopeSwitch.runIn(
                                ExecutorDispatchers.from(executor),
                                ForegroundSetup(work, spec, notifier, context, null),
                                this
                            )
                            // Any non-suspended result of runIn is replaced by Unit, so only the
                            // suspended marker makes the method return early.
                            if (switched !== suspended) {
                                switched = Unit
                            }
                            outcome = switched
                        } else {
                            outcome = Unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> input.let { ResultChecks.throwOnFailure(it) }
                    // Resumed after awaitResult; that input becomes this coroutine's result.
                    2 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        return input
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                WorkLogger.get().debug(WorkExecution.TAG, "Starting work for " + spec.workerClassName)
                val future = work.startWork()
                label = 2
                // Returns awaitResult's value directly, either the suspended marker or the final
                // result.
                return WorkExecution.awaitResult(future, work, this)
            }
            else -> {
                // The else branch (case 16) waits on the ViewManager and sends the value it gets
                // into the forwarder's channel.
                val obj: ResultForwarder
                val value: Any?
                when (label) {
                    0 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        obj = global2 as ResultForwarder
                        // The forwarder is parked in global1 so branch 1 can still reach it after
                        // the await suspends.
                        global1 = obj
                        label = 1
                        value = (global3 as ViewManager).await(this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        obj = global1 as ResultForwarder
                        input.let { ResultChecks.throwOnFailure(it) }
                        value = input
                    }
                    2 -> {
                        input.let { ResultChecks.throwOnFailure(it) }
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cleared before sending, so the instance no longer holds the forwarder while
                // suspended in send. Label 2 then only checks the input and returns Unit.
                global1 = null
                label = 2
                // A suspended send returns the marker; a send that completes at once falls through
                // to return Unit.
                if (obj.channel.send(value, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
