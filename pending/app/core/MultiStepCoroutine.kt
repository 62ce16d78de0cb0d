/*
 * Runs many different suspend bodies from one SuspendLambda subclass. The constructors store a
 * caseIndex and up to three captured values in _arg0, _arg1 and _arg2, and create, invoke and
 * invokeSuspend all switch on caseIndex to pick the matching body (twenty-nine numbered ones plus
 * a default). A call enters through invoke, which uses create to make a fresh instance tied to the
 * caller's continuation and then starts it with invokeSuspend. After each suspension that same
 * instance is resumed through invokeSuspend: label says which step to continue from, and the _arg
 * slots carry values across the gap. Most bodies collect a flow only while a LifecycleOwner is at
 * least STARTED. The rest load login or exchange data, retry a rate request, stop scrolling, queue
 * a bring-into-view request, feed indexed values or shut down camera devices.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.util.Log
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import kotlin.coroutines.Continuation
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

// One suspend lambda type shared by many call sites: caseIndex picks the body, label is the resume point.
class MultiStepCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the chosen body. It is 0 on first entry and is set to the next step
     * number just before each suspending call, so re-entry into invokeSuspend skips work already
     * done. Any value the chosen body does not handle ends in Preconditions.fail with the
     * resume-before-invoke message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body in create, invoke and invokeSuspend. For indexes 0 through 29, each create
     * branch rebuilds an instance with the same index, so a fresh run keeps its body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First slot. It holds the flow or the first captured value, or the argument passed to invoke
     * for bodies 0, 1, 2, 6, 16, 18 and 21. Several bodies also park a value here across a
     * suspension, such as a pending Throwable, an account list, a mapper or a collector, and set
     * it back to null once it is no longer needed.
     */
    @JvmField
    var _arg0: Any? = null

    /**
     * Second slot, usually the LifecycleOwner or the owning view model. Bodies 21 and 26 overwrite
     * it with an iterator or the current device while they loop, so the loop can continue after a
     * resume.
     */
    @JvmField
    var _arg1: Any? = null

    /**
     * Third slot, usually the handler or action that receives items. Body 1 replaces it with the
     * PhoneStateHolder and body 2 with the SavedCredentials, so those survive the suspension.
     */
    @JvmField
    var _arg2: Any? = null

    /**
     * Builds the body 23 instance, with the CommandFlow in _arg0, the owner in _arg1 and the
     * action in _arg2. The arity 2 passed to SuspendLambda matches the two parameters that invoke
     * accepts.
     */
    constructor(flow: CommandFlow, host: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 23
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = action
    }

    /**
     * Makes a new instance for a fresh run, bound to the given continuation. It casts the stored
     * slots back to the types each body expects and calls the constructor that sets the same
     * caseIndex. For bodies 0, 1, 2, 6, 16, 18 and 21 the incoming value is stored in _arg0 as
     * that run's argument; the other bodies drop it. A slot of the wrong type fails here with
     * ClassCastException before any body code runs.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        when (caseIndex) {
            0 -> {
                val coroutine = MultiStepCoroutine(_arg1 as YcLoginViewModel, _arg2 as SuccessOrFailure, continuation, 0)
                coroutine._arg0 = value
                return coroutine
            }
            1 -> {
                val coroutine = MultiStepCoroutine(_arg1 as YcLoginViewModel, continuation, 1)
                coroutine._arg0 = value
                return coroutine
            }
            2 -> {
                val coroutine = MultiStepCoroutine(_arg1 as YcLoginViewModel, continuation, 2)
                coroutine._arg0 = value
                return coroutine
            }
            3 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                // Flow-collecting bodies copy _arg0 and _arg1 unchanged, so every new run collects
                // the same flow for the same owner.
                return MultiStepCoroutine(flow, host, _arg2 as ViewHost, continuation)
            }
            4 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as ScreenHost, continuation)
            }
            5 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                // Overloads that share parameter types are told apart by a trailing marker of
                // Byte, Char or Int. The marker's value is never read; it only selects which
                // caseIndex the constructor sets.
                return MultiStepCoroutine(flow, host, _arg2 as ScreenHost, continuation, 0.toByte())
            }
            6 -> {
                val coroutine = MultiStepCoroutine(_arg1 as RateSource, _arg2 as SpeedMode, continuation, 6)
                coroutine._arg0 = value
                return coroutine
            }
            // No argument is stored for this body: value is dropped and only the stored slots are
            // reused. Bodies 10, 11, 20, 26 and 27 behave the same way.
            7 -> return MultiStepCoroutine(_arg1 as InteractionState, _arg2 as ScrollController, continuation, 7)
            8 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as SuspendAction, continuation)
            }
            9 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as ScreenHost, continuation, '\u0000')
            }
            10 -> return MultiStepCoroutine(_arg1 as ExchangeViewModel, _arg2 as AccountOption, continuation, 10)
            11 -> return MultiStepCoroutine(_arg1 as ExchangeViewModel, _arg2 as AccountOption, continuation, 11)
            12 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as PanelHost, continuation)
            }
            13 -> {
                val flow = _arg0 as StateFlowSource
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as PanelHost, continuation)
            }
            14 -> {
                val flow = _arg0 as StateFlowSource
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as DialogHost, continuation)
            }
            15 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as DialogHost, continuation)
            }
            16 -> {
                val coroutine = MultiStepCoroutine(_arg1 as kotlinx.coroutines.CoroutineScope, _arg2 as SuspendAction, continuation, 16)
                coroutine._arg0 = value
                return coroutine
            }
            17 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as SuspendAction, continuation, 0.toByte())
            }
            18 -> {
                val coroutine = MultiStepCoroutine(_arg1 as kotlinx.coroutines.CoroutineScope, _arg2 as SuspendAction, continuation, 18)
                coroutine._arg0 = value
                return coroutine
            }
            19 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as ScreenHost, continuation, 0)
            }
            // Passes all three slots through the general constructor, so the requester, the
            // coordinates and the bounds provider keep their positions.
            20 -> return MultiStepCoroutine(_arg0 as BringIntoViewRequester, _arg1 as LayoutCoords, _arg2 as BoundsProvider, continuation, 20)
            21 -> {
                // Only the IndexedSource is carried over. _arg0 receives the collector for this
                // run, and _arg1 starts as null and later holds the iterator.
                val coroutine = MultiStepCoroutine(_arg2 as IndexedSource, continuation, 21)
                coroutine._arg0 = value
                return coroutine
            }
            22 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as ViewHost, continuation, 0.toByte())
            }
            23 -> {
                val flow = _arg0 as CommandFlow
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as SuspendAction, continuation)
            }
            24 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as SuspendAction, continuation, '\u0000')
            }
            25 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as ViewHost, continuation, '\u0000')
            }
            // The backend in _arg2 is all that body 26 needs; _arg0 and _arg1 start as null and
            // are filled while devices are awaited.
            26 -> return MultiStepCoroutine(_arg2 as Camera2Backend, continuation, 26)
            27 -> return MultiStepCoroutine(_arg0 as CameraEventBus, _arg1 as String, _arg2 as CameraCallbackSink, continuation, 27)
            28 -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as PageHost, continuation)
            }
            else -> {
                val flow = _arg0 as kotlinx.coroutines.flow.Flow<Any?>
                val host = _arg1 as androidx.lifecycle.LifecycleOwner
                androidx.lifecycle.Lifecycle.State.DESTROYED
                return MultiStepCoroutine(flow, host, _arg2 as PageHost, continuation, 0.toByte())
            }
        }
    }

    /**
     * Entry point for a call with an argument. It builds a fresh instance through create and runs
     * it until the first suspension or the end, returning COROUTINE_SUSPENDED or the body's
     * result. The casts of value only check its type: body 0 expects an AccountInfo2, body 21 an
     * IndexedCollector, bodies 16 and 18 any value, and all other bodies a CoroutineScope or null.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(value as AccountInfo2?, continuation as Continuation<*>) as MultiStepCoroutine).invokeSuspend(Result.success(Unit))
            16, 18 -> (create(value, continuation as Continuation<*>) as MultiStepCoroutine).invokeSuspend(Result.success(Unit))
            21 -> (create(value as IndexedCollector?, continuation as Continuation<*>) as MultiStepCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(value as kotlinx.coroutines.CoroutineScope?, continuation as Continuation<*>) as MultiStepCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs or resumes the body chosen by caseIndex. On first entry result0 is the
     * Result.success(Unit) passed by invoke; after that it carries what the last suspending call
     * produced. Each body reads label and jumps to the matching step. Before any suspending call
     * it stores the locals it will need in the _arg slots and sets label, because locals are lost
     * once COROUTINE_SUSPENDED is returned.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // Reads the raw boxed value of Result. When the resumed call failed, this is Result's
        // internal failure wrapper rather than a thrown exception, so each step passes it to
        // ResultChecks.throwOnFailure before using it.
        val result: Any? = result0.value
        return when (caseIndex) {
            // Body 0 checks a session for the AccountInfo2 passed to invoke and then applies the
            // resulting SessionState to the view model. Step 1 runs SessionCheckTask on the
            // background dispatcher, and step 2 waits for applySessionState. A resume at label 2
            // only checks the result and returns Unit.
            0 -> {
                val outcome = _arg2 as SuccessOrFailure
                val viewModel = _arg1 as YcLoginViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val sessionResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    sessionResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = viewModel.sessionService
                    val accountRef = (_arg0 as AccountInfo2).account
                    // The account is read first and _arg0 is then cleared, so the AccountInfo2 is
                    // not held while this coroutine is suspended.
                    _arg0 = null
                    label = 1
                    val session = holder.service as CheckSession
                    // runOn receives this instance as its continuation. If it suspends, the
                    // SessionState comes back later as result in the label 1 branch; otherwise it
                    // is returned here directly.
                    sessionResult = CoroutineDispatch.runOn(
                        (session.dispatchers as DispatcherProvider).background(),
                        SessionCheckTask(session, outcome, accountRef, null, 0),
                        this
                    )
                    if (sessionResult === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here: on first entry with a value returned without suspending,
                // or on resume with the value that was delivered.
                val sessionState = sessionResult as SessionState
                _arg0 = null
                label = 2
                // label is already 2 before the call, so a later resume just finishes. Apart from
                // the suspension check, the return value of applySessionState is not used.
                if (YcLoginViewModel.applySessionState(viewModel, sessionState, outcome, this) === suspended) {
                    return suspended
                }
                Unit
            }
            // Body 1 restores the phone entry state. It looks up the country for the selected id,
            // then rewrites PhoneUiState and the saved keys, using the country or, when the lookup
            // failed or returned null, the previously saved values. Lookup failures, whether
            // thrown at once or delivered on resume, are caught and become a null country instead
            // of propagating.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val phoneState: PhoneStateHolder
                var raw: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder is read back from _arg2, where it was placed before
                    // suspending.
                    phoneState = _arg2 as PhoneStateHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                        raw = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = _arg1 as YcLoginViewModel
                    phoneState = viewModel.phoneState
                    try {
                        ResultValue.COMPANION
                        val lookup = viewModel.countryLookup
                        // The id is read from the current state value before suspending, so a
                        // change to the selection during the lookup does not affect which country
                        // is fetched.
                        val countryId = (phoneState.state.getValue() as PhoneUiState).selectedCountryId
                        _arg0 = null
                        // _arg2 is reused to keep phoneState across the suspension; the view model
                        // in _arg1 is not needed after the resume.
                        _arg2 = phoneState
                        label = 1
                        raw = lookup.findById(countryId, this)
                        if (raw === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // The cast is inside the try, so a result of the wrong type is handled the
                        // same way as a failed lookup.
                        outcome = raw as CountryInfo?
                        ResultValue.COMPANION
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure != null) {
                    ResultValue.COMPANION
                    // The failure is wrapped in ResultFailure, and the next step turns that
                    // wrapper into a null country.
                    outcome = ResultFailure(failure)
                }
                val country = (if (outcome !is ResultFailure) outcome else null) as CountryInfo?
                val savedState = phoneState.savedState
                val uiStateRef = phoneState.state
                // Compare-and-set loop. Each pass builds the new state from the latest value and
                // retries if another writer changed the state in between, so a concurrent update
                // is not overwritten by a stale copy.
                while (true) {
                    val current = uiStateRef.getValue()
                    val uiState = current as PhoneUiState
                    val currentInput = uiState.phoneInput
                    // The phone number always comes from the saved state. For code, flag and mask,
                    // a present country wins over the saved value, and each missing saved key
                    // falls back to an empty string. For example, with country null and no
                    // KEY_PHONE_CODE saved, code is empty.
                    val phone = savedState.get("KEY_PHONE") as String? ?: ""
                    val code = country?.phoneCode ?: (savedState.get("KEY_PHONE_CODE") as String? ?: "")
                    val flag = country?.flagImage ?: (savedState.get("KEY_CODE_COUNTRY_IMAGE") as String? ?: "")
                    val mask = country?.format?.mask ?: (savedState.get("KEY_PHONE_MASK") as String? ?: "")
                    val input = PhoneInput.of(phone, mask, code, flag)
                    // Without a country, the saved id is used, or 225 when none was saved.
                    val countryId = if (country != null) {
                        country.id
                    } else {
                        (savedState.get("KEY_SELECTED_COUNTRY_ID") as Int?) ?: 225
                    }
                    // The copy carries the new input and countryId; the other positional values
                    // and the trailing 62975 are passed to copyWith as given.
                    val updated = PhoneUiState.copyWith(
                        uiState, false, false, false, null, null, input, false, countryId, false, null, null,
                        62975
                    )
                    val updatedInput = updated.phoneInput
                    // Saved keys are written from the updated state before the compare-and-set, so
                    // a retried pass writes them again with newer values. put takes the value
                    // first and the key second.
                    savedState.put(updatedInput.phone, "KEY_PHONE")
                    savedState.put(updatedInput.code, "KEY_PHONE_CODE")
                    savedState.put(updated.selectedCountryId, "KEY_SELECTED_COUNTRY_ID")
                    savedState.put(updatedInput.mask, "KEY_PHONE_MASK")
                    savedState.put(updatedInput.flagImage, "KEY_CODE_COUNTRY_IMAGE")
                    // On success the loop ends; otherwise the next pass rereads current.
                    if (uiStateRef.compareAndSet(current, updated)) {
                        break
                    }
                }
                Unit
            }
            // Body 2 reads stored login credentials from preferences and applies them to
            // phoneState together with a country. With an empty phone code it loads the default
            // country (label 2). Otherwise it looks up the country by that code (label 1), where a
            // lookup failure becomes a null country.
            2 -> {
                val viewModel = _arg1 as YcLoginViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val credentials: SavedCredentials
                var raw: Any? = null
                var failure: Throwable? = null
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    val prefs = (viewModel.credentialStore.source as CredentialPrefs).prefs
                    val login = PrefsReader.readString(prefs, "USER_PASS_LOGIN")
                    val password = PrefsReader.readString(prefs, "USER_PASS_PASS")
                    val phoneCode = PrefsReader.readString(prefs, "USER_PASS_PHONE_CODE")
                    val phoneBody = PrefsReader.readString(prefs, "USER_PASS_PHONE_BODY")
                    credentials = SavedCredentials(login, password, phoneCode, phoneBody)
                    // A code of length zero skips the lookup by code and uses the default country
                    // instead.
                    if (phoneCode.length <= 0) {
                        _arg0 = null
                        // The credentials are kept in _arg2 across the suspension, so both resume
                        // branches can apply them.
                        _arg2 = credentials
                        label = 2
                        val loaded = YcLoginViewModel.loadDefaultCountry(viewModel, this)
                        // If loadDefaultCountry finished without suspending, the credentials are
                        // applied at once; otherwise the resume at label 2 applies the country
                        // that is delivered.
                        if (loaded !== suspended) {
                            viewModel.phoneState.applyCredentials(credentials, loaded as CountryInfo?)
                            return Unit
                        }
                        return suspended
                    }
                    try {
                        ResultValue.COMPANION
                        val lookup = viewModel.phoneCodeLookup
                        _arg0 = null
                        _arg2 = credentials
                        label = 1
                        raw = lookup.findByCode(phoneCode, this)
                        if (raw === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    if (state != 1) {
                        if (state == 2) {
                            // This is the resume after loadDefaultCountry. Here a failed result is
                            // checked outside any try, unlike the code lookup in the label 1
                            // branch.
                            credentials = _arg2 as SavedCredentials
                            ResultChecks.throwOnFailure(result)
                            viewModel.phoneState.applyCredentials(credentials, result as CountryInfo?)
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    credentials = _arg2 as SavedCredentials
                    try {
                        ResultChecks.throwOnFailure(result)
                        raw = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        outcome = raw as CountryInfo?
                        ResultValue.COMPANION
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                if (failure != null) {
                    ResultValue.COMPANION
                    outcome = ResultFailure(failure)
                }
                // Both a failed lookup and a null result leave country null, and applyCredentials
                // receives null in either case.
                val country = (if (outcome !is ResultFailure) outcome else null) as CountryInfo?
                viewModel.phoneState.applyCredentials(credentials, country)
                Unit
            }
            // Body 3 collects the flow in _arg0 only while the owner's lifecycle is at least
            // STARTED, passing items to a FlowCollectorAdapter around the ViewHost with 17 passed
            // as given. The body finishes when collect returns.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // flowWithLifecycle runs upstream collection while the lifecycle is at least
                    // STARTED, cancels it when the state drops below, and restarts it on the next
                    // start.
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ViewHost
                    val collector = FlowCollectorAdapter(host, 17)
                    // label is 1 before collect, so a resume after collection ends only checks the
                    // result and returns Unit.
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 4 uses the same lifecycle-gated collection as body 3, but hands items to a
            // FlowCollectorAdapter around a ScreenHost with 18.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ScreenHost
                    val collector = FlowCollectorAdapter(host, 18)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 5 is like body 4 for a ScreenHost, with 19 given to the adapter; it is reached
            // through the constructor overload with the Byte marker.
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ScreenHost
                    val collector = FlowCollectorAdapter(host, 19)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 6 requests a rate from RateSource at the given SpeedMode through
            // RetryPolicy.retry. It passes 10, a ten-second Duration, the scope's class name, and
            // the list of exception types that allow a retry. The returned value is checked with
            // throwOnFailure and becomes the body's result.
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the delivered value is taken out of its ResultValue wrapper before
                    // being checked.
                    value = (result as ResultValue).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val name = (_arg0 as kotlinx.coroutines.CoroutineScope).javaClass.name
                    Durations.COMPANION
                    val timeout = DurationMath.toDuration(10L, TimeUnitKind.SECONDS)
                    // Only these network and server exception classes are given to retry; any
                    // other exception type is left for RetryPolicy to handle as it does.
                    val retryOn = ListHelpers.listOf(
                        arrayOf<Class<*>>(
                            SocketException::class.java, SocketTimeoutException::class.java,
                            ConnectException::class.java, UnknownHostException::class.java,
                            TransientNetworkException::class.java, RetryableServerException::class.java
                        )
                    )
                    val source = _arg1 as RateSource
                    val speed = _arg2 as SpeedMode
                    val task = RateRequestTask(source, speed, null, 7)
                    // _arg0 is cleared before suspending because the scope was only needed for its
                    // class name.
                    _arg0 = null
                    label = 1
                    value = RetryPolicy.retry(10, timeout, this, name, retryOn, task)
                    if (value === suspended) {
                        return suspended
                    }
                }
                ResultChecks.throwOnFailure(value)
                value
            }
            // Body 7 marks the gate state as true, stops any scroll with PreventUserInput
            // priority, and then, if a scroll is still in progress, runs ScrollResetTask in the
            // gate's context. A failure from stopScroll is held, the reset still runs if scrolling
            // continues, and the failure is rethrown afterwards, much like a finally block.
            7 -> {
                val gate = _arg1 as InteractionState
                val scrollController = _arg2 as ScrollController
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                var error: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                // This is the resume after the cleanup that followed a failure.
                                // The stored error is thrown after the cleanup result has been
                                // checked.
                                val pending = _arg0 as Throwable
                                ResultChecks.throwOnFailure(result)
                                throw pending
                            }
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val blocked = true
                        // gate is used both as a MutableStateRef for this flag and as the context
                        // for ContextRunner.runIn below.
                        val stateRef = gate as MutableStateRef
                        stateRef.value = blocked
                        val priority = MutationPriority.PreventUserInput
                        label = 1
                        // Errors thrown directly by stopScroll and errors delivered on resume at
                        // label 1 both end up in error.
                        if (scrollController.stopScroll(priority, this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                val pending = error
                if (pending != null) {
                    if (scrollController.isScrollInProgress()) {
                        val reset = ScrollResetTask(scrollController, null, 8)
                        // The error is kept in _arg0 because it must be rethrown after the
                        // suspension at label 3.
                        _arg0 = pending
                        label = 3
                        if (ContextRunner.runIn(gate, reset, this) === suspended) {
                            return suspended
                        }
                    }
                    throw pending
                }
                // On the success path the reset runs only while a scroll is still in progress; a
                // resume at label 2 simply returns Unit.
                if (scrollController.isScrollInProgress()) {
                    val reset = ScrollResetTask(scrollController, null, 8)
                    label = 2
                    if (ContextRunner.runIn(gate, reset, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 8 collects the lifecycle-gated flow into a FlowCollectorAdapter that wraps the
            // stored SuspendAction with 21, instead of a host object.
            8 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val action = _arg2 as SuspendAction
                    val collector = FlowCollectorAdapter(action, 21)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 9 uses the same gated collection for a ScreenHost, with 22 given to the
            // adapter; it is reached through the Char marker overload.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ScreenHost
                    val collector = FlowCollectorAdapter(host, 22)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 10 loads account options and the exchange rate, then publishes them through
            // view model events. It emits LoadingEvent(true), runs body 11 on the background
            // dispatcher to get the options, loads the rate for the option at selectedIndex,
            // stores rate, currency and accounts, and then emits the accounts, the amount text,
            // the selection indexes and LoadingEvent(false).
            10 -> {
                val viewModel = _arg1 as ExchangeViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val pairResult: Any?
                val accounts: List<AccountOption>
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        @Suppress("UNCHECKED_CAST")
                        accounts = _arg0 as List<AccountOption>
                        ResultChecks.throwOnFailure(result)
                        pairResult = result
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val loaded: Any?
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val loading = LoadingEvent(true)
                        ExchangeViewModel.AMOUNT_OPTIONS
                        viewModel.emit(loading)
                        val fallback = _arg2 as AccountOption
                        label = 1
                        // A nested instance of this class with caseIndex 11 does the loading. Its
                        // option list comes back here directly or on resume at label 1.
                        loaded = CoroutineDispatch.runOn(
                            viewModel.dispatchers.background(),
                            MultiStepCoroutine(viewModel, fallback, null, 11),
                            this
                        )
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    accounts = loaded as List<AccountOption>
                    // An empty list ends the body through Preconditions.failWith and is never
                    // indexed.
                    if (accounts.isEmpty()) {
                        Preconditions.failWith(null)
                        return null
                    }
                    // selectedIndex must lie within the loaded list; an index past its end throws
                    // IndexOutOfBoundsException.
                    val selected = accounts[viewModel.selectedIndex]
                    // The list is kept in _arg0 because it is still needed after the rate loads at
                    // label 2.
                    _arg0 = accounts
                    label = 2
                    pairResult = ExchangeViewModel.loadRate(viewModel, selected, this)
                    if (pairResult === suspended) {
                        return suspended
                    }
                }
                // loadRate's result is read as a pair: its first element is the numeric rate and
                // its second the currency string.
                val pair = pairResult as Pair<*, *>
                viewModel.rate = (pair.first as Number).toDouble()
                viewModel.currency = pair.second as String
                viewModel.accounts = accounts
                viewModel.emit(AccountsEvent(accounts))
                MoneyFormat.DEFAULT_SCALE
                val amount = viewModel.amount.toDouble()
                // The amount text is rate times amount in the loaded currency. For example, rate
                // 0.5 and amount 200 give 100.0 before formatting.
                val text = MoneyFormat.format((pair.first as Number).toDouble() * amount, viewModel.currency, FormatStyle.AMOUNT)
                viewModel.emit(AmountTextEvent(text))
                val selectedIndex = viewModel.selectedIndex
                val options = ExchangeViewModel.AMOUNT_OPTIONS
                val currentAmount = viewModel.amount
                // indexOf returns -1 when the current amount is not one of AMOUNT_OPTIONS, and
                // that -1 is sent in the SelectionEvent.
                val optionIndex = options.indexOf(currentAmount)
                viewModel.emit(SelectionEvent(selectedIndex, optionIndex))
                viewModel.emit(LoadingEvent(false))
                Unit
            }
            // Body 11 loads accounts from the repository, maps them, keeps those whose currency is
            // supported, and builds an AccountOption for each. It returns that list, led by the
            // fallback option when either feature flag is on.
            11 -> {
                val viewModel = _arg1 as ExchangeViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val mapped: Any?
                if (state != 0 && state != 1) {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                        mapped = result
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val mapper: AccountMapper
                    val loaded: Any?
                    if (state != 0) {
                        mapper = _arg0 as AccountMapper
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        mapper = viewModel.accountMapper
                        SpeedMode.FAST
                        val repository = viewModel.accountsRepository
                        // The mapper is saved in _arg0 before the first suspension, read back on
                        // resume at label 1, and cleared before the second suspension.
                        _arg0 = mapper
                        label = 1
                        loaded = AccountsRepository.loadAccounts(repository, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val accountList = loaded as List<*>
                    _arg0 = null
                    label = 2
                    // map can suspend; its result may then arrive on resume at label 2 instead of
                    // here.
                    mapped = mapper.map(accountList)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                // Only WalletAccount items whose currency reports isSupported are kept; the rest
                // are dropped before options are built.
                val supported = ArrayList<Any?>()
                for (item in mapped as Iterable<*>) {
                    if ((item as WalletAccount).currency.isSupported()) {
                        supported.add(item)
                    }
                }
                val distinct = CollectionsKt.r0(supported)
                // The ArrayList capacity comes from sizeOrDefault with 10. It affects allocation
                // only, not the contents.
                val options = ArrayList<AccountOption>(IterableSizes.sizeOrDefault(distinct, 10))
                for (entry in distinct) {
                    val account = entry as WalletAccount
                    ExchangeViewModel.AMOUNT_OPTIONS
                    // Each option copies id, balance, currency code and title from its account,
                    // with false as the last value.
                    options.add(AccountOption(account.id, account.balance, account.currencyCode, account.title, false))
                }
                val fallback = _arg2 as AccountOption
                // The built list is the body's result. For example, with isPrimaryEnabled true and
                // two supported accounts, it holds three entries with the fallback first.
                buildList {
                    val features = viewModel.features
                    if (features.isPrimaryEnabled || features.isSecondaryEnabled) {
                        add(fallback)
                    }
                    addAll(options)
                }
            }
            // Body 12 collects the gated flow into a FlowCollectorAdapter around a PanelHost with
            // 23.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as PanelHost
                    val collector = FlowCollectorAdapter(host, 23)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 13 does the same for a StateFlowSource feeding a PanelHost with 24; the
            // StateFlowSource is gated by flowWithLifecycle like any other flow.
            13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as StateFlowSource).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as PanelHost
                    val collector = FlowCollectorAdapter(host, 24)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 14 collects a StateFlowSource into a DialogHost adapter with 25, under the same
            // STARTED gating.
            14 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as StateFlowSource).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as DialogHost
                    val collector = FlowCollectorAdapter(host, 25)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 15 collects a plain flow into a DialogHost adapter with 26.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as DialogHost
                    val collector = FlowCollectorAdapter(host, 26)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Bodies 16 and 18 forward the value passed to invoke to the stored SuspendAction, but
            // only while the stored scope is still active. Otherwise they finish with Unit without
            // calling the action.
            16 -> {
                val value = _arg0
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (ScopeChecks.isActive(_arg1 as kotlinx.coroutines.CoroutineScope)) {
                        val action = _arg2 as SuspendAction
                        // _arg0 is cleared before the call, so this instance does not keep the
                        // value while the action runs.
                        _arg0 = null
                        label = 1
                        if (action.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            // Body 17 collects the gated flow into an adapter that wraps the SuspendAction with
            // 28; it is reached through the Byte marker overload.
            17 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val action = _arg2 as SuspendAction
                    val collector = FlowCollectorAdapter(action, 28)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 18 behaves like body 16: the value from invoke reaches the action only while
            // the scope is active.
            18 -> {
                val value = _arg0
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (ScopeChecks.isActive(_arg1 as kotlinx.coroutines.CoroutineScope)) {
                        val action = _arg2 as SuspendAction
                        _arg0 = null
                        label = 1
                        if (action.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
            // Body 19 collects into a ScreenHost adapter with 29; it is reached through the Int
            // marker overload.
            19 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ScreenHost
                    val collector = FlowCollectorAdapter(host, 29)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 20 asks a bring-into-view responder to show some bounds and suspends until that
            // request finishes or is cancelled. It computes the bounds, and if they are null or
            // already in view it returns at once. Otherwise it queues a BringRequest in
            // node.requests, ordered against earlier requests, and starts the animation if none is
            // running.
            20 -> {
                val requester = _arg0 as BringIntoViewRequester
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = requester.responder
                    val coordinates = _arg1 as LayoutCoords
                    val boundsProvider = _arg2 as BoundsProvider
                    // BoundsCalculator is invoked twice here and is also stored in the
                    // BringRequest, so the bounds are computed again at each use instead of being
                    // captured once.
                    val bounds = BoundsCalculator(requester, coordinates, boundsProvider)
                    label = 1
                    // Null bounds mean there is nothing to show. Bounds that isInView accepts
                    // (with 0L, 0L and 3 passed as given) need no scrolling. Both cases finish at
                    // once with Unit.
                    val initialBounds = bounds.invoke() as RectBounds?
                    val outcome: Any?
                    if (initialBounds != null && !ContentInViewNode.isInView(node, initialBounds, 0L, 0L, 3)) {
                        // This cancellable continuation wraps the intercepted coroutine; the
                        // queued request holds it, and getResult below reads its state.
                        val continuation = CancellableCont(1, Intercepts.intercepted(this))
                        continuation.initCancellability()
                        val request = BringRequest(bounds, continuation)
                        val queue = node.requests
                        val vector = queue.items as RequestVector
                        val requestBounds = bounds.invoke() as RectBounds?
                        if (requestBounds == null) {
                            ResultValue.COMPANION
                            // If the bounds became null between the two calls, the continuation is
                            // resumed at once and no request is queued.
                            continuation.resumeWith(Unit)
                        } else {
                            // Cancelling this coroutine runs CancelHandler, which receives the
                            // queue and this request.
                            continuation.invokeOnCancellation(CancelHandler(9, queue, request))
                            // The range runs from 0 to size minus 1. For an empty queue first
                            // exceeds index, the walk is skipped, and the request goes to index 0.
                            val range = RangeHelpers.until(0, vector.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            // Walk existing requests from newest to oldest to find where this one belongs.
                            if (first <= index) {
                                while (true) {
                                    // Each earlier request's bounds are computed again; an entry
                                    // whose bounds are now null is passed over.
                                    val existing = (vector.content[index] as BringRequest).currentBounds.invoke() as RectBounds?
                                    if (existing != null) {
                                        val intersection = requestBounds.intersect(existing)
                                        // If the new bounds lie fully inside an existing request's
                                        // bounds, their intersection equals the new bounds and the
                                        // new request is placed just after that entry. For
                                        // example, new 10..20 inside an existing 0..100 intersects
                                        // to 10..20.
                                        if (intersection == requestBounds) {
                                            vector.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // When the intersection also differs from the existing
                                        // bounds, neither request contains the other, and the
                                        // cancellation step below runs with the non-overlapping
                                        // message.
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = vector.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (vector.content[index] as BringRequest).continuation.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No containing request was found, so the new request goes to the
                            // front at index 0.
                            if (!inserted) {
                                vector.add(0, request)
                            }
                            // The animation is launched only when none is running, with 0L passed
                            // as given; a running animation picks up the queue as it stands.
                            if (!node.isAnimationRunning) {
                                node.launchAnimation(0L)
                            }
                        }
                        // getResult returns COROUTINE_SUSPENDED while the request is pending. Any
                        // other value is replaced by Unit, so the body completes with Unit
                        // whenever it does not suspend.
                        var awaited = continuation.getResult()
                        if (awaited !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                            awaited = Unit
                        }
                        outcome = awaited
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 21 loads all items through the source's IndexedLoader, starts the source's
            // task, and then emits each IndexedValue to the collector passed to invoke, one at a
            // time. Before each emit the collector and iterator are saved in _arg0 and _arg1, so a
            // resume at label 2 continues with the next item.
            21 -> {
                val source = _arg2 as IndexedSource
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val collector: IndexedCollector
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // This is the resume after an emit: the loop continues from where the
                        // saved iterator stopped.
                        iterator = _arg1 as Iterator<*>
                        collector = _arg0 as IndexedCollector
                        ResultChecks.throwOnFailure(result)
                    } else {
                        collector = _arg0 as IndexedCollector
                        ResultChecks.throwOnFailure(result)
                        // The task is started only after the list has loaded and before the first
                        // emit, both here on the resumed path and on the direct path below.
                        val items = result as List<*>
                        (source.task as Startable).start()
                        iterator = items.iterator()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = _arg0 as IndexedCollector
                    val loader = source.loader as IndexedLoader
                    // The collector is stored before loadAll, because a resume at label 1 reads it
                    // back from _arg0.
                    _arg0 = collector
                    label = 1
                    val loaded = loader.loadAll(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    val items = loaded as List<*>
                    (source.task as Startable).start()
                    iterator = items.iterator()
                }
                // An empty list emits nothing, and the body finishes with Unit.
                while (iterator.hasNext()) {
                    val value = iterator.next() as IndexedValue<*>
                    _arg0 = collector
                    _arg1 = iterator
                    label = 2
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Bodies 22 to 25, 28 and the default body use FlowCollectorBridge instead of
            // FlowCollectorAdapter, each with its own number passed as given. Lifecycle gating is
            // the same as in body 3.
            22 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ViewHost
                    val collector = FlowCollectorBridge(host, 2)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 23 gates the CommandFlow by lifecycle and bridges each item to the
            // SuspendAction with 3.
            23 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as CommandFlow).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val action = _arg2 as SuspendAction
                    val collector = FlowCollectorBridge(action, 3)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 24 bridges a plain flow to the SuspendAction with 4; it is reached through the
            // Char marker overload.
            24 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val action = _arg2 as SuspendAction
                    val collector = FlowCollectorBridge(action, 4)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 25 bridges the gated flow to a ViewHost with 5; it is reached through the Char
            // marker overload.
            25 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as ViewHost
                    val collector = FlowCollectorBridge(host, 5)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 26 shuts down the camera backend. It waits for each active device to close,
            // logging a warning for any that report failure, then completes the controller's close
            // signal, queues a CloseAllRequest and waits until that request is done.
            26 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                val devices: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val device = _arg1 as CameraDeviceHandle
                    devices = _arg0 as Iterator<*>
                    ResultChecks.throwOnFailure(result)
                    // This is the resume after awaitClosed. A false result means closure was not
                    // confirmed; the loop goes on to the next device either way.
                    if (!(result as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $device!")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val backend = _arg2 as Camera2Backend
                    // activeDevices is read while holding backend.lock, but the iteration and the
                    // waits below happen outside the lock.
                    val active = synchronized(backend.lock) {
                        backend.activeDevices
                    }
                    devices = active.iterator()
                }
                while (devices.hasNext()) {
                    val device = devices.next() as CameraDeviceHandle
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $device")
                    // The iterator and the current device are saved, so a resume at label 1 can
                    // log against the right device and then continue the loop.
                    _arg0 = devices
                    _arg1 = device
                    label = 1
                    val closed = device.awaitClosed(this)
                    if (closed === suspended) {
                        return suspended
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $device!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val controller = (_arg2 as Camera2Backend).cameraController
                val closeSignal: Completion = controller.core.context.closeSignal
                // The close signal is completed before the close-all request is sent.
                closeSignal.complete(Unit)
                val request = CloseAllRequest()
                val done = request.done
                // If trySend fails, done is completed here so the wait below does not hang on a
                // request that was never queued.
                if ((controller.requests.channel as RequestChannel).trySend(request) is ChannelFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.complete(Unit)
                }
                // The slots are cleared before the final wait; a resume at label 2 only checks the
                // result and returns Unit.
                _arg0 = null
                _arg1 = null
                label = 2
                val awaited = done.await(this)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (awaited === suspended) {
                    return suspended
                }
                Unit
            }
            // Body 27 collects the camera event bus's shared events into a NamedCollector built
            // from 9, the key string and the sink. Unlike the flow bodies, it does not gate
            // collection on any lifecycle.
            27 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events: FlowLike = (_arg0 as CameraEventBus).events as SharedEventStream
                    val key = _arg1 as String
                    val sink = _arg2 as CameraCallbackSink
                    val collector = NamedCollector(9, key, sink)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body 28 bridges the gated flow to a PageHost with 7.
            28 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as PageHost
                    val collector = FlowCollectorBridge(host, 7)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // The default body serves caseIndex 29 and any other unlisted index, bridging the
                // gated flow to a PageHost with 8.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (_arg0 as Flow<*>).flowWithLifecycle((_arg1 as androidx.lifecycle.LifecycleOwner).lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
                    val host = _arg2 as PageHost
                    val collector = FlowCollectorBridge(host, 8)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Used by create for bodies 1 and 2, which need only the view model in _arg1; create fills the
     * run argument into _arg0 afterwards.
     */
    constructor(viewModel: YcLoginViewModel, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        _arg1 = viewModel
    }

    /**
     * Body 3 instance: a ViewHost with no marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ViewHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 3
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 22 instance: a ViewHost selected by the Byte marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ViewHost, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 22
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 25 instance: a ViewHost selected by the Char marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ViewHost, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 25
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 4 instance: a ScreenHost with no marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ScreenHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 4
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 5 instance: a ScreenHost selected by the Byte marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ScreenHost, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 5
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 9 instance: a ScreenHost selected by the Char marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ScreenHost, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 9
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 19 instance: a ScreenHost selected by the Int marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: ScreenHost, continuation: Continuation<*>?, marker: Int) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 19
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 8 instance: a SuspendAction with no marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 8
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = action
    }

    /**
     * Body 17 instance: a SuspendAction selected by the Byte marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 17
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = action
    }

    /**
     * Body 24 instance: a SuspendAction selected by the Char marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, action: SuspendAction, continuation: Continuation<*>?, marker: Char) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 24
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = action
    }

    /**
     * Body 12 instance: a plain flow with a PanelHost.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: PanelHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 12
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 15 instance: a plain flow with a DialogHost.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: DialogHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 15
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 28 instance: a PageHost with no marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: PageHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 28
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 29 instance, which runs the default branches: a PageHost selected by the Byte marker.
     */
    constructor(flow: kotlinx.coroutines.flow.Flow<Any?>, host: androidx.lifecycle.LifecycleOwner, handler: PageHost, continuation: Continuation<*>?, marker: Byte) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 29
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 13 instance: a StateFlowSource with a PanelHost.
     */
    constructor(flow: StateFlowSource, host: androidx.lifecycle.LifecycleOwner, handler: PanelHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 13
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * Body 14 instance: a StateFlowSource with a DialogHost.
     */
    constructor(flow: StateFlowSource, host: androidx.lifecycle.LifecycleOwner, handler: DialogHost, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        caseIndex = 14
        androidx.lifecycle.Lifecycle.State.DESTROYED
        _arg0 = flow
        _arg1 = host
        _arg2 = handler
    }

    /**
     * General form that fills all three slots with the given index; create uses it for bodies 20
     * and 27.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        _arg0 = arg0
        _arg1 = arg1
        _arg2 = arg2
    }

    /**
     * Fills _arg1 and _arg2 with the given index; create uses it for bodies 0, 6, 7, 10, 11, 16
     * and 18, and body 10 uses it to start body 11.
     */
    constructor(arg1: Any?, arg2: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        _arg1 = arg1
        _arg2 = arg2
    }

    /**
     * Fills only _arg2 with the given index; create uses it for bodies 21 and 26.
     */
    constructor(arg2: Any?, continuation: Continuation<*>?, caseIndex: Int) : super(2, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        _arg2 = arg2
    }
}
