/*
 * Represents a fieldless request whose instances all compare equal and share one hash code,
 * printing as SetInstantBetEnable(enable=true).
 */
package app.core;

public final class InstantBetEnableTrue extends ServiceRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstantBetEnableTrue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant, matching equals, which treats every instance alike.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "SetInstantBetEnable(enable=true)";
    }
}
