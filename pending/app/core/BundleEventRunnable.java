/*
 * Captures one event's two strings, start and end times, extras Bundle and three flags at
 * construction. When run, it passes them in that order to EventRecorder.recordEvent, so the call
 * can be deferred to whatever executes the Runnable.
 */
package app.core;

import android.os.Bundle;

public final class BundleEventRunnable implements Runnable {
    public final long endTime;
    public final Bundle extras;
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;
    public final String first;
    public final String second;
    public final EventRecorder target;
    public final long startTime;

    /**
     * target is not an argument of recordEvent. The three booleans are positional, so swapping
     * them in a caller silently changes their meaning, and a null extras is forwarded as is.
     */
    public BundleEventRunnable(EventRecorder target, String first, String second, long startTime, long endTime, Bundle extras, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.first = first;
        this.second = second;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extras = extras;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String first = this.first;
        String second = this.second;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Bundle extras = this.extras;
        boolean flagOne = this.flagOne;
        boolean flagTwo = this.flagTwo;
        boolean flagThree = this.flagThree;
        this.target.recordEvent(first, second, startTime, endTime, extras, flagOne, flagTwo, flagThree);
    }
}
