/*
 * Coroutine state for TaskRepository.loadTasks. It keeps the locals saved across suspension
 * (index, start time and item list) and the resume label. On resume it re-enters loadTasks with
 * this continuation, which carries the saved state.
 */
package app.core;

import java.util.ArrayList;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedIndex;
    public long startTime;
    public ArrayList items;
    public Object result;
    public int label;
    public final TaskRepository owner;

    public FetchContinuation(TaskRepository taskRepository, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so loadTasks can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTasks(0, 0L, this);
    }
}
