/*
 * Singleton PhoneType whose readResolve returns INSTANCE. Every PhoneTypeMobile compares equal to
 * every other, shares one fixed hash code, and toString gives a fixed label.
 */
package app.core;

public final class PhoneTypeMobile implements PhoneType {
    public static final PhoneTypeMobile INSTANCE = new PhoneTypeMobile();

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneTypeMobile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1141333577;
    }

    @Override
    public final String toString() {
        return "ChangeActivationCurrentPhoneFromPersonal";
    }
}
