package app.core;

import kotlin.Unit;

/**
 * Optional lifecycle-style hooks: each default does nothing, and onAction returns Kotlin's Unit at
 * once.
 */
public interface Callbacks {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onReset() {
    }

    default Object onAction(StateMachineContinuation stateMachineContinuation0) {
        return Unit.INSTANCE;
    }
}
