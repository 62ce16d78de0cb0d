/*
 * Coroutine body that takes a queue's lock, builds a load flow from the prepend or append source,
 * releases the lock and collects the flow into the holder. It is an explicit suspend state
 * machine. label records where to resume, and state, lock and savedHolder carry values across the
 * lock call. branch 0 selects prepend and any other value selects append.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class QueueActionJob(
    val holder: QueueHolder,
    continuation: Continuation<Unit>?,
    val branch: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), Function2<kotlinx.coroutines.CoroutineScope, Continuation<Unit>, Any?> {
  var state: QueueState? = null
  var lock: SuspendLock? = null
  var savedHolder: QueueHolder? = null
  /**
   * 0 means not started, 1 means suspended waiting for the lock, and 2 means suspended in
   * collectFlow.
   */
  var label: Int = 0

  /**
   * The value argument is ignored; only holder and branch are copied, and a nonzero branch becomes
   * 1.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
    return if (branch == 0) {
      QueueActionJob(this.holder, completion as Continuation<Unit>, 0)
    } else {
      QueueActionJob(this.holder, completion as Continuation<Unit>, 1)
    }
  }

  override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as QueueActionJob).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(o0: Result<Any?>): Any? {
        val o: Any? = o0.getOrThrow()
    return if (branch == 0) {
      runBranch(o, true)
    } else {
      runBranch(o, false)
    }
  }

  private fun runBranch(o: Any?, prepend: Boolean): Any? {
    var queueHolder = holder
    val suspended = COROUTINE_SUSPENDED
    val currentLock: SuspendLock
    val currentState: QueueState
    // On resume, label 1 restores the saved values, label 2 only checks for failure, and any other
    // label is reported as an illegal state.
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          LogHelper.throwOnFailure(o)
          return Unit
        }

        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }

      queueHolder = savedHolder!!
      currentLock = lock!!
      currentState = state!!
      LogHelper.throwOnFailure(o)
    } else {
      LogHelper.throwOnFailure(o)

      currentState = queueHolder.state

      currentLock = currentState.lock

      // These are saved before calling lock because lock may suspend and later re-enter
      // invokeSuspend on this same instance.
      state = currentState
      lock = currentLock
      savedHolder = queueHolder
      label = 1

      if (currentLock.lock(this) == suspended) {
        return suspended
      }
    }

    val flow: FlowBuilder
    // Only building the flow happens under the lock. The finally block releases it even if this
    // throws, and collection runs after release.
    try {
      val sources = currentState.sources

      val source = FlowAdapters.from(if (prepend) sources.prependSource else sources.appendSource)

      flow = FlowBuilder(QueueFlow(sources, null, if (prepend) 1 else 0), source)
    } finally {
      currentLock.unlock(null)
    }

    val direction = if (prepend) LoadDirection.PREPEND else LoadDirection.APPEND

    // The fields are cleared and label is set to 2 before collecting, so a resume from collectFlow
    // goes straight to the label-2 path without holding references.
    state = null
    lock = null
    savedHolder = null
    label = 2

    if (QueueHolder.collectFlow(queueHolder, flow, direction, this) == suspended) {
      return suspended
    }

    return Unit
  }
}
