/*
 * Implements several suspend lambdas over one payload: create makes a new instance with the same
 * stage and stores its argument as payload, invoke calls create and runs invokeSuspend straight
 * away, and invokeSuspend branches on stage. Each branch tests the payload, prints it as a
 * throwable, or writes a log line, and returns a Boolean or Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.os.Build
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// One class serves several suspend lambdas; stage selects which body runs.
class SuspendLogger(
    arity: Int,
    continuation: Continuation<Any?>?,
    private val stage: Int
) : SuspendLambda(arity, continuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Set only through create, so an instance built directly by the constructor has a null
     * payload.
     */
    private var payload: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Arity is always 2 here, whatever arity this instance was built with.
        val lambda = SuspendLogger(2, completion as Continuation<Any?>, stage)
        lambda.payload = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SuspendLogger).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when (stage) {
        1 -> payload is ConfigFetched || payload is ConfigFailed
        4 -> payload is ConfigFailed
        // These stages cast payload to Throwable, so any other payload throws ClassCastException.
        10, 3, 0, 13, 2, 5, 21, 6, 14, 15, 9, 28, 16, 7, 18, 17, 8, 25, 23 -> (payload as Throwable).printStackTrace()
        11 -> payload != null
        12 -> payload !is ConfigNotFetched
        19 -> payload !is SessionActive
        20 -> payload is ReportSent || payload is ReportFailed
        22 -> !(payload as CheckedDomain).banned
        24 -> {
            // Level 2 is Log.VERBOSE, so the line is written only when verbose logging is enabled
            // for the "Paging" tag.
            if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                Log.v("Paging", "Sent $payload", null)
            }
            Unit
        }
        26 -> payload == LifecycleState.ShutDown
        27 -> {
            // The cast binds tighter than the concatenation, so a non-String payload, null
            // included, throws before logging.
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + payload as String)
            Unit
        }
        else -> {
            // Any stage not listed yields true unless payload equals ConfigNotFetched.
            payload != ConfigNotFetched
        }
    }
}
