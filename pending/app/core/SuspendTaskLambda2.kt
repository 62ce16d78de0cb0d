/*
 * Holds six suspend lambda bodies in one coroutine class: kind picks the body, and target,
 * firstArg and secondArg carry the values that each body casts to its own types. A run starts in
 * invoke, which calls create to get a fresh instance bound to the given continuation and then
 * starts invokeSuspend on that instance with Unit. invokeSuspend works as a state machine. label
 * is 0 on first entry and is set before each suspending call, so a resume with a later label goes
 * to the code after that call, and any other label throws. Kind 4 has its own constructor, and any
 * kind above 4 falls back to the kind 5 body in both create and invokeSuspend.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body that runs.
 */
class SuspendTaskLambda2(
    @JvmField val target: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion as Continuation<Any?>?), (Any?) -> Any? {

    /**
     * Resume point of invokeSuspend: 0 before the first suspension, then 1 after it for most kinds
     * and 2 for kind 3.
     */
    @JvmField
    var label = 0

    /**
     * Binds the camera control, the config map and the options to kind 4, the body that updates
     * the DEFAULT config.
     */
    constructor(
        control: UseCaseCameraRequestControlImpl,
        configs: Map<*, *>,
        options: ConfigOptions,
        completion: Continuation<*>?
    ) : this(control, configs, options, completion, 4)

    /**
     * Builds a new instance with the same target and arguments and the given completion, so each
     * run keeps its own label. A cast throws ClassCastException when an argument is not of the
     * type its kind expects.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendTaskLambda2(target as AsyncStateHolder, firstArg, secondArg as ValueSource, completion, 0)
            1 -> SuspendTaskLambda2(target as ExclusiveRunner, firstArg as RunPriority, secondArg as Function2<*, *, *>, completion, 1)
            2 -> SuspendTaskLambda2(target as EventSender, firstArg as String, secondArg as EventData, completion, 2)
            3 -> SuspendTaskLambda2(target as InputBlocker, firstArg as kotlinx.coroutines.CoroutineScope, secondArg as InputMode, completion, 3)
            4 -> SuspendTaskLambda2(target as UseCaseCameraRequestControlImpl, firstArg as Map<*, *>, secondArg as ConfigOptions, completion)
            else -> SuspendTaskLambda2(target as UseCaseCameraRequestControlImpl, firstArg as CameraConfigEntry, secondArg as Map<*, *>, completion, 5)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>
        // The newly created instance is the one that runs, so this instance's label stays
        // untouched.
        return (create(continuation) as SuspendTaskLambda2).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.value
        return when (kind) {
            0 -> {
                val holder = target as AsyncStateHolder
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        holder.update(firstArg)
                        val callback = HolderCallback(holder, 4)
                        val source = secondArg as ValueSource
                        val collector = SourceCollector(source, holder, null, 4)
                        label = 1
                        // When the runner suspends, COROUTINE_SUSPENDED is returned and the body
                        // later resumes at label 1; otherwise control falls through and the body
                        // returns Unit.
                        if (ObservedRunner.run(callback, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val runner = target as ExclusiveRunner
                        val priority = firstArg as RunPriority
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        label = 1
                        // The runner's return value is the body's result, so COROUTINE_SUSPENDED
                        // passes out unchanged and a direct result is returned as it is. On
                        // resume, label 1 returns the value the runner resumed with.
                        runner.run(priority, block, this)
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val sender = target as EventSender
                        // The event is created under the fixed name "event", then sent with
                        // firstArg as its value and secondArg as its data.
                        val event = EventSender.createEvent(sender, "event")
                        val value = firstArg as String
                        val data = secondArg as EventData
                        label = 1
                        if (EventSender.send(sender, event, value, data) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val inputMode = secondArg as InputMode
                val scope = firstArg as kotlinx.coroutines.CoroutineScope
                val blocker = target as InputBlocker
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        try {
                            // label is set to 2 rather than 1, and the resume branch accepts both
                            // values.
                            val block = TimeoutBlock(scope, null, 28)
                            label = 2
                            // Runs the block with a 1500 ms limit. On every exit, whether a normal
                            // finish or a thrown error, the blocker is released unless inputMode
                            // is PreventUserInput, and errors are rethrown after that release.
                            if (Timeouts.runWithTimeout(1500L, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (error: Throwable) {
                            if (inputMode != InputMode.PreventUserInput) {
                                blocker.release()
                            }
                            throw error
                        }
                    }
                    1, 2 -> {
                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (error: Throwable) {
                            if (inputMode != InputMode.PreventUserInput) {
                                blocker.release()
                            }
                            throw error
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after a direct finish at label 0 or after a successful resume, so this
                // release covers the paths that end without an error.
                if (inputMode != InputMode.PreventUserInput) {
                    blocker.release()
                }
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val control = target as UseCaseCameraRequestControlImpl
                        val configs = firstArg as Map<*, *>
                        val options = secondArg as ConfigOptions
                        label = 1
                        // As with kind 1, the return value of updateConfig is the body's result,
                        // including COROUTINE_SUSPENDED.
                        UseCaseCameraRequestControlImpl.updateConfig(control, ConfigType.DEFAULT, configs, options, this)
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val control = target as UseCaseCameraRequestControlImpl
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        // Logs the call under the CXCP tag only while debug logging is enabled for
                        // that tag.
                        if (DebugLog.isEnabled("CXCP")) {
                            Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                        }
                        val bundles = control.bundles
                        val entry = firstArg as CameraConfigEntry
                        val entries = ConfigSet(6)
                        entries.add(entry)
                        val options = MapCopies.toLinkedMap(secondArg as Map<*, *>)
                        // Stores the single entry, with the options built from secondArg, as the
                        // CAMERA2_CAMERA_CONTROL bundle. The merge has to come after this step so
                        // that the new bundle is part of what gets submitted.
                        bundles.put(ConfigType.CAMERA2_CAMERA_CONTROL, ConfigBundle(entries, options))
                        val merged = UseCaseCameraRequestControlImpl.mergeBundles(control.bundles)
                        label = 1
                        // Submitting is the suspension point; its return value, or the value it
                        // later resumes with at label 1, is the body's result.
                        control.submit(merged, null, this)
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
