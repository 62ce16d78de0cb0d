/*
 * Passes a callback result to a wrapped consumer, then counts the call on an AtomicInteger that
 * several instances can share. Selector 0 treats the wrapped consumer as a PrimaryConsumer, and
 * every other selector treats it as a SecondaryConsumer. When two instances share one counter and
 * one completion task, the task runs after both have been called, whichever finishes last.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownConsumer implements Consumer2 {
    public final int selector;
    public final Consumer2 consumer;
    /**
     * Shared between the paired consumers; the task runs only when incrementAndGet returns exactly
     * 2, so a third call does not run it again.
     */
    public final AtomicInteger counter;
    public final CompletionTask onComplete;

    public CountdownConsumer(Consumer2 consumer2, AtomicInteger atomicInteger, CompletionTask completionTask, int n) {
        this.selector = n;
        this.consumer = consumer2;
        this.counter = atomicInteger;
        this.onComplete = completionTask;
    }

    @Override
    public final void accept(CallbackResult result) {
        int selector = this.selector;
        CompletionTask onComplete = this.onComplete;
        AtomicInteger counter = this.counter;
        Consumer2 consumer = this.consumer;
        switch (selector) {
            case 0: {
                PrimaryConsumer primaryConsumer = (PrimaryConsumer) consumer;
                primaryConsumer.accept(result);
                // runs the completion task once both consumers have been called
                if (counter.incrementAndGet() == 2) {
                    onComplete.run();
                }
                return;
            }
            default: {
                SecondaryConsumer secondaryConsumer = (SecondaryConsumer) consumer;
                secondaryConsumer.accept(result);
                // Same counting rule as the primary branch, so either consumer may be the one that
                // triggers completion.
                if (counter.incrementAndGet() == 2) {
                    onComplete.run();
                }
                return;
            }
        }
    }
}
