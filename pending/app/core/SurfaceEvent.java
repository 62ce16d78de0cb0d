/*
 * Value wrapper for a camera surface output. Two events are equal only when they wrap the very
 * same output object. hashCode mixes that output's hash with a fixed constant.
 */
package app.core;

public final class SurfaceEvent {
    public final CameraSurfaceOutput surfaceOutput;

    public SurfaceEvent(CameraSurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SurfaceEvent) {
            return this.surfaceOutput == ((SurfaceEvent) other).surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal events share one output object, so their hashes always agree.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
