/*
 * Value holding a slow-mode delay in seconds, equal to another only when the delays match.
 */
package app.core;

public final class SlowModeEvent {
    public final long slowModeDelaySec;

    public SlowModeEvent(long slowModeDelaySec) {
        this.slowModeDelaySec = slowModeDelaySec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlowModeEvent)) {
            return false;
        }
        SlowModeEvent slowModeEvent = (SlowModeEvent) other;
        return this.slowModeDelaySec == slowModeEvent.slowModeDelaySec;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so a delay of 30 hashes to 30.
        return Long.hashCode(this.slowModeDelaySec);
    }

    @Override
    public final String toString() {
        return "UpdateSlowModeEvent(slowModeDelaySec=" + this.slowModeDelaySec + ")";
    }
}
