/*
 * Runnable that passes a millisecond value to one of two session targets, with the action chosen
 * by the kind each constructor fixes. Kind 0 starts playback on a PlaybackSession. Kind 1
 * reattaches the owning holder's session, resumes it and clears the pending session's current
 * reference.
 */
package app.core;

import java.util.Objects;

public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final long delayMillis;
    public final DelayTarget target;

    public DeferredTaskRunnable(PlaybackSession target, long delayMillis) {
        this.kind = 0;
        this.delayMillis = delayMillis;
        Objects.requireNonNull(target);
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.delayMillis;
        DelayTarget target = this.target;
        // The casts below depend on kind matching the target type: the PlaybackSession constructor
        // sets 0 and the PendingSession constructor sets 1.
        switch (i) {
            case 0:
                ((PlaybackSession) target).startPlayback(j);
                return;
            default:
                PendingSession pendingSession = (PendingSession) target;
                PlaybackSession current = ((SessionHolder) pendingSession.owner).session;
                SessionHolder.attach(current);
                current.resumePlayback(j);
                // Cleared only after the resume call, so the pending session drops its current
                // reference once the deferred work has run.
                pendingSession.current = null;
                return;
        }
    }

    public DeferredTaskRunnable(PendingSession target, long delayMillis) {
        this.kind = 1;
        this.delayMillis = delayMillis;
        Objects.requireNonNull(target);
        this.target = target;
    }
}
