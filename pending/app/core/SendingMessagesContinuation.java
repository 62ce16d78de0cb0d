/*
 * Keeps the locals and resume point of a suspended SendingMessagesFromCacheUseCase.execute between
 * suspensions. invokeSuspend stores the result and sets the top bit of state, so execute can tell
 * it is being resumed. It then calls execute again with this continuation.
 */
package app.core;

import java.util.ArrayList;

public final class SendingMessagesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList items;
    public int count;
    public int index;
    public Object result;
    public final SendingMessagesFromCacheUseCase this$0;
    public int state;

    public SendingMessagesContinuation(SendingMessagesFromCacheUseCase this$0, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
