/*
 * Abstract contract for running, collecting, resuming, detaching and disposing work against a
 * PromoCodeAdapter, plus queries for activity, tracking, recording, suspension, a key, state and a
 * coroutine context.
 */
package app.core;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ExecutionStrategy {
    public abstract void execute(PromoCodeAdapter promoCodeAdapter, Function2 function2);

    public abstract void cancel(PromoCodeAdapter promoCodeAdapter);

    public abstract ItemSet collect(PromoCodeAdapter promoCodeAdapter, ExecutionInput executionInput, Function2 function2);

    public abstract void detach(PromoCodeAdapter promoCodeAdapter);

    public abstract void dispose(PromoCodeAdapter promoCodeAdapter);

    /**
     * The enter/exit and start/stop hooks default to doing nothing, so subclasses override only
     * the ones they need.
     */
    public void onEnter(ComposeSession composeSession) {
    }

    public void onExit(ComposeSession composeSession) {
    }

    public abstract boolean isActive();

    public abstract boolean isTracking();

    public abstract boolean isRecording();

    public abstract long getKey();

    public abstract StateMap getState();

    public abstract CoroutineContext getCoroutineContext();

    public abstract boolean isSuspended();

    public abstract ContentResult resolve(ContentRequest contentRequest);

    /**
     * Takes a previous ItemSet alongside the input, where collect takes a callback instead.
     */
    public abstract ItemSet resume(PromoCodeAdapter promoCodeAdapter, ExecutionInput executionInput, ItemSet itemSet);

    public abstract void release(ContentRecord contentRecord);

    public abstract ObservationResult observe(SessionHandle sessionHandle);

    public abstract void register(Set set);

    /**
     * Subclasses that keep no scope state inherit the shared EmptyScopeState instance.
     */
    public ScopeState defaultState() {
        return EmptyScopeState.INSTANCE;
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
