/*
 * Immutable value pairing a numeric id with a transport context and an event; equals, hashCode and
 * toString all use the three fields. Both references are dereferenced in equals and hashCode, so
 * they must be non-null.
 */
package app.core;

public final class PersistedEvent {
    public final long id;
    public final EventTransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long id, EventTransportContext transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) obj;
            if (this.id == other.id &&
                    this.transportContext.equals(other.transportContext) &&
                    this.event.equals(other.event)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override public int hashCode() {
        // Folds the 64-bit id to 32 bits by XOR of its two halves, then mixes in each field with
        // XOR and multiplication by 1000003, so equal fields always give equal hashes.
        long l = this.id;
        int n = (int) (l ^ (l >>> 32));
        int h1 = (n ^ 1000003) * 1000003;
        int h2 = this.transportContext.hashCode();
        int h3 = h1 ^ h2;
        return (h3 * 1000003) ^ this.event.hashCode();
    }

    @Override public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
