/*
 * Each account status maps to a fixed integer. UNRECOGNIZED stores -1, but getNumber logs a
 * warning for it and returns 0 instead.
 */
package app.core;

public enum AccountStatus implements ProtoEnumLite {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);
    
    public final int number;

    AccountStatus(int i) {
        this.number = i;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            CoroutineErrors.warn("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.number;
    }
}
