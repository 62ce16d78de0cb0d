/*
 * Implements one AsyncFunction whose kind field picks the step it runs, so the same class serves
 * as several links of a ListenableFuture chain. Kind 1 builds the longest chain. It wraps a
 * dependency future and threads it through kind 4 wrappers around a kind 3 bind step, a Fallback
 * transform and a failure collector, all on AppExecutors2.INSTANCE. Kind 4, reached through the
 * default branch, wraps another AsyncFunction so that it runs with a captured executor attached to
 * a fresh scope.
 */
package app.core;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AsyncChainFunction2 implements AsyncFunction {
    /**
     * first and second hold the step's inputs, and their types depend on kind; each branch casts
     * them, so a pair of the wrong types fails with ClassCastException inside apply.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AsyncChainFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                TaskHolder holder = (TaskHolder) this.first;
                Request msg = (Request) this.second;
                Void unused = (Void) obj;
                // The input only signals that the previous stage finished and is not used; the
                // value of holder.cachedFuture.get() is cast to ListenableSupplier, and a TaskStep
                // built from holder and msg is submitted to it.
                return ((ListenableSupplier) holder.cachedFuture.get()).submit(new TaskStep(holder, msg));
            case 1:
                List staticActivities = (List) this.first;
                ModuleHolder store = (ModuleHolder) obj;
                int fixedSize = staticActivities.size();
                final ArrayList activityInterfaces = new ArrayList(fixedSize);
                Iterator it = staticActivities.iterator();
                // Only an empty list gets past this check; if the list has any element, the
                // exception built by ErrorFactory.create(it) is thrown and nothing below runs.
                if (it.hasNext()) {
                    throw ErrorFactory.create(it);
                }
                final ResultCollector resultCollector = new ResultCollector(
                        this, activityInterfaces, fixedSize);
                int flags = Flags.DEFAULT_FLAGS;
                Executor collectorExecutor = ExecutorFactory.create();
                // collectStep is nested inside bindStep, which is nested in another kind 4
                // wrapper. When the dependency future completes, control runs kind 4, then kind 3,
                // then bindings.get, which receives collectStep.
                AsyncChainFunction2 collectStep = new AsyncChainFunction2(4, collectorExecutor, resultCollector);
                AppExecutors2 directExecutor = AppExecutors2.INSTANCE;
                ListenableFuture dependencyFuture = FutureUtils.wrap(store.component.dependency.get());
                AsyncChainFunction2 bindStep = new AsyncChainFunction2(3, store, collectStep);
                Executor bindExecutor = ExecutorFactory.create();
                // Fallback is applied with transform after the bind stage, and its output feeds
                // the failure-collector stage; every stage runs on the direct executor.
                ChainedFuture fallbackFuture = FutureUtils.transform(
                        FutureUtils.transformAsync(
                                dependencyFuture,
                                new AsyncChainFunction2(4, bindExecutor, bindStep),
                                directExecutor),
                        new Fallback(), directExecutor);
                // This second ResultCollector uses the (this, int, list) constructor, unlike the
                // first, which takes (this, list, int); both share activityInterfaces, whose
                // capacity is the list size.
                ResultCollector createFailureFactory = new ResultCollector(
                        this, fixedSize, activityInterfaces);
                Executor failureExecutor = ExecutorFactory.create();
                return FutureUtils.transformAsync(
                        fallbackFuture,
                        new AsyncChainFunction2(4, failureExecutor, createFailureFactory),
                        directExecutor);
            case 2:
                ComponentBuilder creatorFactory = (ComponentBuilder) this.first;
                State bindings = (State) this.second;
                // obj is stored under the Uri taken from pending before bindings is published as
                // lastState under lock; obj is then handed on unchanged as an already completed
                // future.
                creatorFactory.store((Uri) FutureUtils.get((ListenableFuture) creatorFactory.pending), obj);
                synchronized (creatorFactory.lock) {
                    creatorFactory.lastState = bindings;
                }
                return FutureUtils.immediate(obj);
            case 3:
                ModuleHolder activityEntries = (ModuleHolder) this.first;
                AsyncChainFunction2 registry = (AsyncChainFunction2) this.second;
                // The Void input is ignored; this step returns the future that component.bindings
                // gives for registry on the direct executor.
                Void unused2 = (Void) obj;
                return activityEntries.component.bindings.get(registry,
                        AppExecutors2.INSTANCE);
            default:
                // Runs the wrapped function with the captured executor attached, then restores the previous one.
                Executor executor = (Executor) this.first;
                Scope scope = ExecutorFactory.newScope();
                Executor oldCaller = ExecutorFactory.attach(scope, executor);
                AsyncFunction function = (AsyncFunction) this.second;
                ListenableFuture result;
                try {
                    result = function.apply(obj);
                    // A null return is turned into IllegalStateException inside the try, so it is
                    // also recorded by ErrorTracker and rethrown after the old executor is
                    // restored.
                    if (result == null) {
                        throw new IllegalStateException(
                                "AsyncFunction should return a ListenableFuture instead of null.");
                    }
                } catch (Throwable th) {
                    // The finally restores oldCaller even if ErrorTracker.record throws, so a
                    // failure never leaves the captured executor attached to scope.
                    try {
                        ErrorTracker.record(th);
                        throw th;
                    } finally {
                        ExecutorFactory.attach(scope, oldCaller);
                    }
                }
                // On success the old executor is reattached before the future is returned, so the
                // scope is restored when apply returns, not when the future completes.
                ExecutorFactory.attach(scope, oldCaller);
                return result;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                AsyncFunction function = (AsyncFunction) this.second;
                int length = function.toString().length();
                // Capacity 14 covers the 13 characters of "propagating=[" plus the closing
                // bracket; for a function whose text has 5 characters, the builder starts at 19.
                return new StringBuilder(length + 14).append("propagating=[").append(function).append("]").toString();
            default:
                // Every other kind falls back to Object.toString, including kinds above 4 that
                // apply treats like kind 4.
                return super.toString();
        }
    }
}
