/*
 * Stateless singleton PhoneType: all instances are equal, every instance returns the same hash
 * code, toString returns a fixed label, and readResolve returns INSTANCE.
 */
package app.core;

public final class ChangeActivationFromSecurity implements PhoneType {
    public static final ChangeActivationFromSecurity INSTANCE = new ChangeActivationFromSecurity();

    public ChangeActivationFromSecurity() {
    }

    private final Object readResolve() {
        return ChangeActivationFromSecurity.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ChangeActivationFromSecurity);
    }

    @Override
    public final int hashCode() {
        return -635374921;
    }

    @Override
    public final String toString() {
        return "ChangeActivationCurrentPhoneFromSecurity";
    }
}
