/*
 * Supplies one pointer-input coroutine per kind, each built from the single target cast to the
 * type that kind expects. invoke starts the chosen work against the scope with the caller's
 * continuation. If that work suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
 * caller resumes later; otherwise Unit is returned. Kinds 0, 1, 6 and 7 go through
 * AttributeUtils.runWithScope, 2 and the default through CoroutineContextProvider.runWhileActive,
 * 4 and 5 through ScopeHost.runScoped, 3 through LaunchHelper.runTask and 8 through
 * GestureDetection.awaitGestures.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Pointer input handler whose behaviour is chosen by kind.
public final class PointerInputHandler implements PointerInputEventHandler {

   public final int kind;
   /**
    * Untyped so one class serves every kind; if the target does not match the cast for its kind,
    * ClassCastException is thrown when invoke runs.
    */
   public final Object target;

   public PointerInputHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Unit unit;
      finish: {
         switch(this.kind) {
         case 0:
            Object sourceResult = AttributeUtils.runWithScope(scope, new StateFlowLambda((PointerEventSource)this.target, (Continuation)null, 0), continuation);
            if(sourceResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return sourceResult;
            }
            break;
         case 1:
            // Kind 1 returns the runWithScope result directly, whether it is the suspension marker
            // or a finished value, instead of mapping completion to Unit.
            return AttributeUtils.runWithScope(scope, new PointerLambda((PointerListener)this.target, (Continuation)null, 0), continuation);
         case 2:
            Object sizeResult = CoroutineContextProvider.runWhileActive(new CoroutineStateMachine(scope, (LazyIntSize)this.target, (Continuation)null, 29), continuation);
            if(sizeResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return sizeResult;
            }
            break;
         case 3:
            Object launchResult = LaunchHelper.runTask(scope, new CallbackAction(20, (Function0)this.target), continuation, 7);
            if(launchResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return launchResult;
            }
            break;
         case 4:
            ScopedCallable callable = new ScopedCallable(0, (Continuation)null, (Function1)this.target);
            // Kinds 4 and 5 cast the scope itself to ScopeHost, so they need a scope that
            // implements it.
            Object callableResult = ((ScopeHost)scope).runScoped(callable, continuation);
            if(callableResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return callableResult;
            }
            break;
         case 5:
            Object contextResult = ((ScopeHost)scope).runScoped(new StateFlowLambda((ChatScreenContext)this.target, (Continuation)null, 2), continuation);
            if(contextResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return contextResult;
            }
            break;
         case 6:
            Object dragResult = AttributeUtils.runWithScope(scope, new DragLambda((DragSource)this.target, (Continuation)null, 3), continuation);
            if(dragResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return dragResult;
            }
            break;
         case 7:
            // The handler refers to the target's tryShowContextMenu by name and signature and is
            // wrapped in a ScopedCallable before it is run.
            SecurityScreenActionHandler menuHandler = new SecurityScreenActionHandler(1, (ContextMenuHost)this.target, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 22);
            Object menuResult = AttributeUtils.runWithScope(scope, new ScopedCallable(1, (Continuation)null, menuHandler), continuation);
            if(menuResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return menuResult;
            }
            break;
         case 8:
            GestureTarget gestureTarget = (GestureTarget)this.target;
            // Kind 8 reads config and listener from the target each time invoke runs, not at
            // construction.
            Object gestureResult = GestureDetection.awaitGestures(scope, gestureTarget.config, gestureTarget.listener, continuation);
            if(gestureResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return gestureResult;
            }
            break;
         default:
            Object taskResult = CoroutineContextProvider.runWhileActive(new BackgroundTaskCoroutine(scope, (CancelableTask)this.target, (Continuation)null, 12), continuation);
            if(taskResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
               return taskResult;
            }
            // Only the default branch leaves the labelled block; the other completing branches
            // break out of the switch, and both paths return Unit.
            break finish;
         }

         unit = Unit.INSTANCE;
         return unit;
      }

      unit = Unit.INSTANCE;
      return unit;
   }
}
