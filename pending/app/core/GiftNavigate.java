/*
 * A navigation action that carries one prize type. Equality, hashing and the string form all
 * depend only on that prize type.
 */
package app.core;

public final class GiftNavigate implements NavigationAction {
    public final PrizeType prizeType;

    public GiftNavigate(PrizeType prizeType2) {
        this.prizeType = prizeType2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftNavigate)) {
            return false;
        }
        // Prize types are compared by reference, which agrees with hashCode because both use the
        // same single field.
        if (this.prizeType == ((GiftNavigate) obj).prizeType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null prizeType throws NullPointerException here.
        return this.prizeType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnGiftNavigate(prizeType=" + this.prizeType + ")";
    }
}
