/*
 * Final BaseTracker subclass that hands its int straight to the superclass constructor.
 */
package app.core;

public final class TrackerBase extends BaseTracker {
    public TrackerBase(int value) {
        super(value);
    }
}
