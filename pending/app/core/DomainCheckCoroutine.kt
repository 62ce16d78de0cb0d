/*
 * Implements one suspend lambda class whose body is chosen by caseIndex, and the secondary
 * constructor used at creation fixes that index. invoke calls create to get a fresh copy tied to
 * the completion continuation, then runs invokeSuspend. invokeSuspend dispatches on caseIndex, and
 * inside a case on label, the resume point stored before each suspending call. Most cases collect
 * a lifecycle-gated flow into a HostCollector; case 0 builds and sends a signed request, case 19
 * loads wheel info and then games and updates a bonus flag, and case 20 logs a domain check
 * result. The mutable owner and state fields also hold values that must survive a suspension.
 */
package app.core

import app.core.bgb
import app.core.e25
import app.core.gfb
import app.core.om3
import app.core.px7
import app.core.tvf
import app.core.usl
import app.core.ycc
import app.core.zwi
import android.net.Uri
import android.view.InputEvent
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

// Корутина с несколькими ветками; ветка выбирается по caseIndex
class SuspendTask(var owner: Any?,
                  var state: Any?,
                  val payload: Any?,
                  cont: Continuation<*>?,
                  val caseIndex: Int): zwi(2, cont),
    Function2<Any?, Any?, Any?>
{
    /**
     * Resume point inside the current case, and it must be set before each suspending call. 0
     * means first run, and each case accepts only its own set of values. Any other value reaches
     * the error branch, which logs and returns null.
     */
    var label = 0

    /**
     * The secondary constructors differ only in the host type and in trailing Byte, Char, Int,
     * Short or Boolean parameters that are never read. Those extra parameters exist only so that
     * overloads with the same host type get distinct signatures and so distinct caseIndex values.
     * For example, px7 with ScreenHost and no extra parameter gives 21, with Byte gives 22 and
     * with Char gives 24.
     */
    constructor(flow: px7?, lifecycleOwner: bgb?, host: UiHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 1)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ViewHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 2)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: PageHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 3)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: PageHost?, cont: Continuation<*>?, b: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 4)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: PanelHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 5)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: PanelHost?, cont: Continuation<*>?, b: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 6)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: PanelHost?, cont: Continuation<*>?, c: Char)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 7)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 8)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: FrameHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 9)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 10)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, c: Char)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 11)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, i: Int)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 12)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, s: Short)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 13)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, z: Boolean)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 14)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, b1: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 15)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, c: Char)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 16)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, i: Int)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 17)

    constructor(flow: tvf?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, s: Short)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 18)

    /**
     * Unlike the flow cases, owner starts null here: state carries the EventSource3, and owner is
     * later reused to keep it across the first load.
     */
    constructor(programDetail: EventSource3?, target: SettingsTarget?, cont: Continuation<*>?)
        : this(owner = null, state = programDetail, payload = target, cont = cont, caseIndex = 19)

    /**
     * state starts null and is filled by create with the value passed to invoke, which case 20
     * reads as the DomainResult.
     */
    constructor(checker: DomainChecker?, cont: Continuation<*>?)
        : this(owner = null, state = null, payload = checker, cont = cont, caseIndex = 20)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 21)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 22)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: SectionHost?, cont: Continuation<*>?)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 23)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, c: Char)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 24)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, i: Int)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 25)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: SectionHost?, cont: Continuation<*>?, b: Byte)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 26)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, s: Short)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 27)

    constructor(flow: px7?, lifecycleOwner: bgb?, host: ScreenHost?, cont: Continuation<*>?, b: Byte, z: Boolean)
        : this(owner = flow, state = lifecycleOwner, payload = host, cont = cont, caseIndex = 28)

    /**
     * Builds a new instance bound to completion, so each invoke runs from label 0 on fresh fields.
     * Case 19 goes through its own constructor, which resets owner to null. Case 20 also stores
     * value into state, which is how the domain result reaches invokeSuspend. Every other case
     * copies owner, state, payload and caseIndex unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*>
        = when (caseIndex) {
            19 -> SuspendTask(state as EventSource3?, payload as SettingsTarget?, completion)
            // Результат проверки домена приходит аргументом
            20 -> SuspendTask(payload as DomainChecker?, completion).also { it.state = value }
            else -> SuspendTask(owner, state, payload, completion, caseIndex)
        }
    /**
     * The first argument goes to create as its value, which only case 20 keeps. The body then
     * starts with Unit as the result, so the first throwOnFailure check passes.
     */
    override fun invoke(owner: Any?, c: Any?): Any?
        = (create(owner, c as Continuation<*>) as SuspendTask).invokeSuspend(Unit)

    /**
     * Each case first calls throwOnFailure on the incoming result, so a failure delivered on
     * resume is thrown here rather than being treated as a value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 expects payload to be a PowWrapper and owner a CheckSession. The
                // session's signature factory, device info, version info and client info are read
                // up front for both request kinds.
                val wwOrientationInfo = payload as PowWrapper
                val toolEndpoint = owner as CheckSession
                val burstDetector = toolEndpoint.signatureFactory
                val eventProtocol = toolEndpoint.deviceInfo
                val updateChecker = toolEndpoint.versionInfo
                val clientInfo = toolEndpoint.clientInfo
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The timestamp is in whole seconds. The same value is passed to sign and
                        // sent as a string in the request, so the two stay in step.
                        val lastLoginTimestamp = System.currentTimeMillis() / 1000
                        val request: Request2
                        when (val pl = state) {
                            is LoginCredentials -> {
                                val version = updateChecker.version()
                                eventProtocol.device()
                                val country = clientInfo.countryCode()
                                val campaign = clientInfo.campaignCode()
                                // Both branches sign the same timestamp with the key taken from
                                // the state object. They differ only in the extra used, subparam
                                // and sourceId fields that PendingInfo adds.
                                val signature = burstDetector.sign(lastLoginTimestamp, pl.key)
                                request = Request2Login(
                                    PowHolder(wwOrientationInfo),
                                    pl.campaign,
                                    signature,
                                    country,
                                    campaign,
                                    version,
                                    lastLoginTimestamp.toString())
                            }
                            is PendingInfo -> {
                                val version = updateChecker.version()
                                eventProtocol.device()
                                val country = clientInfo.countryCode()
                                val campaign = clientInfo.campaignCode()
                                val signature = burstDetector.sign(lastLoginTimestamp, pl.key)
                                request = Request2Pending(
                                    PowHolder(wwOrientationInfo),
                                    pl.campaign,
                                    signature,
                                    pl.used,
                                    pl.subparam,
                                    pl.sourceId,
                                    country,
                                    campaign,
                                    version,
                                    lastLoginTimestamp.toString())
                            }
                            else -> {
                                // When state is neither LoginCredentials nor PendingInfo, no
                                // request is built. The error is reported and null is returned
                                // while label is still 0.
                                ErrorReporter.noBranch()
                                return null
                            }
                        }
                        // label is set before the call because send receives this as its
                        // continuation and may resume it. Whatever send returns, the suspension
                        // marker or a direct result, is returned as is.
                        this.label = 1
                        return CheckSession.send(toolEndpoint, request, state, this)
                    }

                    // Resumed after send: the result of send becomes the result of the coroutine
                    // once the failure check passes.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Cases 1 to 7 use a px7 owner. Each builds its flow from owner, the value from the
            // bgb in state and gfb.STARTED, then collects into a HostCollector. The collector
            // index is caseIndex minus one, so case 4 gives PageHost with index 3.
            1 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as UiHost, 0)
            }
            2 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ViewHost, 1)
            }
            3 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as PageHost, 2)
            }
            4 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as PageHost, 3)
            }
            5 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as PanelHost, 4)
            }
            6 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as PanelHost, 5)
            }
            7 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as PanelHost, 6)
            }
            // Cases 8 to 18 use a tvf owner. Here the collector index is not simply caseIndex
            // minus one: case 8 gives 8, case 9 gives 9, case 10 gives 7, and cases 11 to 18 give
            // 10 to 17.
            8 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 8)
            }
            9 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as FrameHost, 9)
            }
            10 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 7)
            }
            11 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 10)
            }
            12 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 11)
            }
            13 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 12)
            }
            14 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 13)
            }
            15 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 14)
            }
            16 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 15)
            }
            17 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 16)
            }
            18 -> return collectWhileStarted(result, { usl.u(owner as tvf, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 17)
            }

            // Case 19 loads wheel info and then the games list in that order. It then tells
            // EventSource3 whether any game action has type BONUS.
            19 -> {
                val programDetail = state as EventSource3
                val gamesResult: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val itemsList = programDetail.wheelLoader
                        // owner keeps the EventSource3 across the wheel load so label 1 can store
                        // the result on it after resuming.
                        this.owner = programDetail
                        this.label = 1
                        val endpoint = itemsList.load(this)
                        if (endpoint == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                        // Fast path: the load returned without suspending, so the wheel info is
                        // stored here and the games load follows at once, as in label 1.
                        programDetail.wheelInfo = (endpoint as WheelInfo)
                        val gamesList = programDetail.gamesLoader
                        // owner is cleared before the second load, because label 2 does not need
                        // it.
                        this.owner = null
                        this.label = 2
                        gamesResult = gamesList.load(this)
                        if (gamesResult == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                    }

                    // Resumed after the wheel load: this matches the fast path above, except the
                    // WheelInfo comes from result and the target object comes from owner.
                    1 -> {
                        val toolEndpoint = this.owner as EventSource3
                        ResultChecks.throwOnFailure(result)
                        toolEndpoint.wheelInfo = (result as WheelInfo)
                        val gamesList = programDetail.gamesLoader
                        this.owner = null
                        this.label = 2
                        gamesResult = gamesList.load(this)
                        if (gamesResult == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                    }

                    // Resumed after the games load: the incoming result is the games list.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        gamesResult = result
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Есть ли среди действий бонусное
                finishLoad(programDetail, this.payload as SettingsTarget, (gamesResult as Iterable<*>).any {
                    (it as GamesActionWithType).type == GamesActionType.BONUS
                })
                // gamesResult is set by all three label paths before this point. An empty games
                // list makes any return false, so hasBonus is false.
                return Unit
            }

            // Case 20 reads the DomainResult that create put into state. A null or unrecognized
            // result falls to the else branch, which reports the error and returns null.
            20 -> {
                val toolEndpoint = this.payload as DomainChecker
                val domainStorage = toolEndpoint.storage
                val endpointLogger = toolEndpoint.logger
                val domainResult = this.state as DomainResult?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        return when (domainResult) {
                            is DomainCheckSuccess -> {
                                val domainObject = domainResult.checkedDomain
                                // For a domain named x that is marked banned, the logged line is
                                // "x - banned"; otherwise it is "x - active".
                                val item = "${domainObject.domain} - ${if (domainObject.banned) "banned" else "active"}"
                                // state is cleared and the CheckedDomain moves to owner, because
                                // label 1 reads it from there after the log call resumes.
                                this.state = null
                                this.owner = domainObject
                                this.label = 1
                                // When log does not suspend, logActiveDomain runs at once and its
                                // result becomes the coroutine's result.
                                if ((endpointLogger as DomainLogger).log(this, item, true) == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                                logActiveDomain(toolEndpoint, domainObject)
                            }

                            is AllFailed -> {
                                // Storage is refreshed before the failure line is logged. The log
                                // call passes false here, and true on the success paths.
                                domainStorage.refresh()
                                val item = "checkTxtDomain.limit(1) --> all domains failed"
                                // state keeps the AllFailed result because label 3 reads it back
                                // through domainResult, taken from state at the top of this case.
                                // Clearing state would make that cast fail.
                                this.state = domainResult
                                this.label = 3
                                if ((endpointLogger as DomainLogger).log(this, item, false) == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                                finishDomain(domainResult)
                            }

                            else -> {
                                ErrorReporter.noBranch()
                                null
                            }
                        }
                    }
                    // Resumed after the first log line; the CheckedDomain saved in owner goes on
                    // to the active-domain step.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return logActiveDomain(toolEndpoint, this.owner as CheckedDomain)
                    }
                    // Resumed after logActiveDomain's own log call, which is the final step of the
                    // success path.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    // Resumed after the failure log, so finishDomain decides whether to throw.
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return finishDomain(domainResult as AllFailed)
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Cases 21 to 28 use a px7 owner again. The collector index is caseIndex minus three:
            // case 21 gives 18 and case 28 gives 25.
            21 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 18)
            }
            22 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 19)
            }
            23 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as SectionHost, 20)
            }
            24 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 21)
            }
            25 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 22)
            }
            26 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as SectionHost, 23)
            }
            27 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 24)
            }
            28 -> return collectWhileStarted(result, { usl.u(owner as px7, (state as bgb).m(), gfb.STARTED) }) {
                HostCollector(payload as ScreenHost, 25)
            }

            else -> {
                // Any caseIndex not listed above ends up here. It passes the Uri in state and the
                // InputEvent in payload to F on the a_3 member of a ycc owner, with one suspension
                // point.
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val inputHandler = (owner as ycc).a_3
                        val uri = state as Uri?
                        val environmentPaths = payload as InputEvent?
                        label = 1
                        // If F suspends, label 1 later just checks the result. Otherwise Unit is
                        // returned at once.
                        if (inputHandler.F(uri, environmentPaths, this) == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }

    // Собирает поток, пока жизненный цикл не ниже STARTED
    private fun collectWhileStarted(
        result: Any?,
        lifecycleFlow: () -> om3,
        collector: () -> HostCollector,
    ): Any? {
        // Shared state machine for the flow cases. On label 0 the lambdas build the flow and the
        // collector, and label is set to 1 before c is called with this as the continuation. A
        // resume with label 1 checks the result and returns Unit.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val flow = lifecycleFlow()
                val target = collector()
                label = 1
                // The suspension marker is passed up unchanged. A call that completes without
                // suspending falls through to Unit.
                if (flow.c(target, this) == e25.COROUTINE_SUSPENDED) return e25.COROUTINE_SUSPENDED
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Calls updateBonusState on EventSource3 with the source, the target and the bonus flag.
     */
    private fun finishLoad(
        programDetail: EventSource3,
        target: SettingsTarget,
        hasBonus: Boolean,
    ) {
        EventSource3.updateBonusState(programDetail, target, hasBonus)
    }

    // Для незаблокированного домена пишет в лог выбранный домен
    private fun logActiveDomain(toolEndpoint: DomainChecker, domainObject: CheckedDomain): Any? {
        // A banned domain ends here without a storage refresh or a second log line. The success
        // path then yields only the "domain - banned" line.
        if (domainObject.banned) return Unit
        // Storage is refreshed before the chosen domain is logged. owner and state are cleared and
        // label is set to 2, because nothing saved is needed when label 2 resumes.
        toolEndpoint.storage.refresh()
        val item = "checkTxtDomain.limit(1) --> ${domainObject.domain}"
        this.state = null
        this.owner = null
        this.label = 2
        // Returns Unit when log completes at once, and the suspension marker otherwise. Label 2
        // then returns Unit on resume.
        if ((toolEndpoint.logger as DomainLogger).log(this, item, true) != e25.COROUTINE_SUSPENDED) return Unit
        return e25.COROUTINE_SUSPENDED
    }

    // Сетевые ошибки и ошибки проверки домена пробрасываются дальше
    private fun finishDomain(domainResult: AllFailed): Any {
        // Only an UnknownHostException or a DomainCheckException stored in the AllFailed result is
        // rethrown to the caller. Any other stored throwable is ignored and the coroutine finishes
        // with Unit.
        if (domainResult.throwable is UnknownHostException || domainResult.throwable is DomainCheckException) {
            throw domainResult.throwable
        }
        return Unit
    }
}
