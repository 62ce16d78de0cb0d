/*
 * Action request that carries one enable flag, with value-based equality, hashing and a
 * ShowInstantBet(enable=...) text form.
 */
package app.core;

public final class InstantBetState extends ActionRequest {
    public final boolean enable;

    public InstantBetState(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstantBetState)) {
            return false;
        }
        InstantBetState instantBetState = (InstantBetState) obj;
        // Two states are equal exactly when their flags match, so equal states share the
        // Boolean.hashCode of that flag.
        return this.enable == instantBetState.enable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        return HashUtils.format("ShowInstantBet(enable=", ")", this.enable);
    }
}
