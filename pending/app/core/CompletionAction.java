/*
 * Turns a call into a background job: invoke launches a CompletionWork coroutine in the held scope
 * over the shared state, then attaches an OnErrorResume handler that gets the same state and
 * callback once the job ends. The id picks the variant passed to both objects: 0 gives variant 0,
 * and any other id gives 1.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionAction implements Function0 {
    public final int $id;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final StateFlow2 state;
    public final Function1 callback;

    public CompletionAction(kotlinx.coroutines.CoroutineScope scope, StateFlow2 state, Function1 callback, int i) {
        this.$id = i;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                CoroutineLauncher.launch$default(this.scope, null, null, new CompletionWork(this.state, null, 0), 3).invokeOnCompletion(new OnErrorResume(this.state, this.callback, 0));
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch$default(this.scope, null, null, new CompletionWork(this.state, null, 1), 3).invokeOnCompletion(new OnErrorResume(this.state, this.callback, 1));
                return Unit.INSTANCE;
        }
    }
}
