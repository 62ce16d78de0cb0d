/*
 * A suspend-lambda state machine with two bodies picked by type: type 0 emits the current config
 * from the view model's config provider into configUpdates, and any other type combines the state
 * repository's observed flow with modeFlow and statusFlow and collects the result into a
 * ViewModelCollector. invoke creates a fresh instance with the same view model and type, then
 * starts it with a Unit result. label records whether the single suspension point has been passed,
 * so resuming at label 1 only checks the result for failure and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

public class SuspendActionLambda(public val viewModel: GameViewModel, completion: Continuation<*>?, public val type: Int) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * 0 means not started and 1 means past the emit or collect call; any other value is rejected in
   * invokeSuspend.
   */
  public var label: Int = 0
  
  public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val continuation = p2 as Continuation<*>
    return when (type) {
      0 -> (create(scope, continuation) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
      else -> (create(scope, continuation) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }
  }
  
  /**
   * Any type other than 0 becomes 1, so type 5 yields an instance of type 1, which runs the same
   * collecting body.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = (completion as Continuation<Any?>).let { completion -> when (type) {
      0 -> SuspendActionLambda(viewModel, completion, 0)
      else -> SuspendActionLambda(viewModel, completion, 1)
  } }
  
  public override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.getOrThrow()
    if (type == 0) {
      val suspended = COROUTINE_SUSPENDED
      when (label) {
        0 -> {
          ResultChecks.throwOnFailure(result)
          val updates = viewModel.configUpdates
          val config = viewModel.configProvider.config.current()
          // label is set before the call so that a resume after suspension enters branch 1 rather
          // than emitting again.
          label = 1
          if (updates.emit(config, this) === suspended) {
            return suspended
          }
        }
        1 -> ResultChecks.throwOnFailure(result)
        else -> {
          // Reached for any label other than 0 or 1.
          CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      return Unit
    }
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        val flow = FlowCombiner.combine(viewModel.stateRepository.observe(), viewModel.modeFlow, viewModel.statusFlow, CombineTransform(4, null, 0))
        val collector = ViewModelCollector(viewModel, 11)
        // As in the type 0 branch, the label moves to 1 before collecting so that a resume
        // finishes instead of collecting a second time.
        label = 1
        if (flow.collect(collector, this) === suspended) {
          return suspended
        }
      }
      1 -> ResultChecks.throwOnFailure(result)
      else -> {
        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    return Unit
  }
  
}
