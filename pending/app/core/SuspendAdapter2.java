/*
 * Acts as a FlowCollector for one stored target object. Each emitted value goes from emit to
 * handle. handle uses the type code fixed at construction to choose a cast for target, then
 * invokes target with the value and the continuation. Every case casts target without checking, so
 * a type code that does not fit the target's class throws ClassCastException on the first
 * emission. Results are reduced to COROUTINE_SUSPENDED, passed through so the coroutine can resume
 * later, or Unit.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendAdapter2 implements FlowCollector {
    /**
     * Selects the case in handle. Codes 0 to 28 have their own cases; any other value, including a
     * negative one, treats target as an EventDispatchAdapter.
     */
    public final int type;
    /**
     * Object that receives each emitted value; its class must match the case chosen by type.
     */
    public final Object target;

    /**
     * Type and target are not checked against each other here, only when the first value is
     * emitted.
     */
    public SuspendAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Passes the value and continuation straight to handle.
        return handle(obj, continuation);
    }

    public final Object handle(Object obj, Continuation continuation) {
        int i = this.type;
        Object objInvoke = this.target;
        // Cases are grouped by target class. CallbackAdapter3: 0, 3, 4, 5, 10, 23, 24, 25.
        // LoadAction: 1, 16. MultiActionSuspendLambda: 2, 6, 7, 27. FlowSuspendLambda: 8, 9.
        // EventDispatchAdapter: 11, 12, 28, default. CollectorSuspendLambda: 13 to 15.
        // ActionSuspendLambda: 17 to 22. Case 26 handles target itself.
        switch (i) {
            case 0:
                Object objInvoke2 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                // Any result other than the suspension marker is dropped and replaced by Unit. If
                // the lambda returns "done", emit returns Unit; if it returns COROUTINE_SUSPENDED,
                // the marker is passed up so the collector suspends. Every invoking case below
                // follows this rule.
                return objInvoke2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke2;
            case 1:
                Object objInvoke3 = ((LoadAction) objInvoke).invoke(obj, continuation);
                return objInvoke3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke3;
            case 2:
                Object objInvoke4 = ((MultiActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke4 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke4;
            case 3:
                Object objInvoke5 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke5 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke5;
            case 4:
                Object objInvoke6 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke6 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke6;
            case 5:
                Object objInvoke7 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke7 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke7;
            case 6:
                Object objInvoke8 = ((MultiActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke8 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke8;
            case 7:
                Object objInvoke9 = ((MultiActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke9 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke9;
            case 8:
                Object objInvoke10 = ((FlowSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke10 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke10;
            case 9:
                Object objInvoke11 = ((FlowSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke11 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke11;
            case 10:
                Object objInvoke12 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke12 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke12;
            case 11:
                Object objInvoke13 = ((EventDispatchAdapter) objInvoke).invoke(obj, continuation);
                return objInvoke13 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke13;
            case 12:
                Object objInvoke14 = ((EventDispatchAdapter) objInvoke).invoke(obj, continuation);
                return objInvoke14 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke14;
            case 13:
                Object objInvoke15 = ((CollectorSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke15 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke15;
            case 14:
                Object objInvoke16 = ((CollectorSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke16 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke16;
            case 15:
                Object objInvoke17 = ((CollectorSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke17 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke17;
            case 16:
                Object objInvoke18 = ((LoadAction) objInvoke).invoke(obj, continuation);
                return objInvoke18 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke18;
            case 17:
                Object objInvoke19 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke19 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke19;
            case 18:
                Object objInvoke20 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke20 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke20;
            case 19:
                Object objInvoke21 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke21 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke21;
            case 20:
                Object objInvoke22 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke22 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke22;
            case 21:
                Object objInvoke23 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke23 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke23;
            case 22:
                Object objInvoke24 = ((ActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke24 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke24;
            case 23:
                Object objInvoke25 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke25 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke25;
            case 24:
                Object objInvoke26 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke26 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke26;
            case 25:
                Object objInvoke27 = ((CallbackAdapter3) objInvoke).invoke(obj, continuation);
                return objInvoke27 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke27;
            case 26:
                // The cast only checks that the emitted value is Unit; the value is not used
                // otherwise.
                Unit unit = (Unit) obj;
                CustomTabsLauncher customTabsLauncher = (CustomTabsLauncher) objInvoke;
                // Below SDK 34 the emission is acknowledged with Unit and nothing else happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    AndroidCompat.startStylusHandwriting(customTabsLauncher.getInputMethodManager(), (View) customTabsLauncher.view);
                }
                // This case returns without suspending.
                return Unit.INSTANCE;
            case 27:
                Object objInvoke28 = ((MultiActionSuspendLambda) objInvoke).invoke(obj, continuation);
                return objInvoke28 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke28;
            case 28:
                Object objInvoke29 = ((EventDispatchAdapter) objInvoke).invoke(obj, continuation);
                return objInvoke29 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke29;
            // Also reached for codes outside 0 to 28.
            default:
                Object objInvoke30 = ((EventDispatchAdapter) objInvoke).invoke(obj, continuation);
                return objInvoke30 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objInvoke30;
        }
    }
}
