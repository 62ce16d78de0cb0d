/*
 * Navigation command that carries a PrizeType. Two commands are equal exactly when their prize
 * types are the same reference, and the hash follows from that prize type.
 */
package app.core;

public final class GiftNavigate2 implements NavigateCommand {
    public final PrizeType prizeType;

    public GiftNavigate2(PrizeType prizeType) {
        this.prizeType = prizeType;
    }

    public final boolean equals(Object other) {
        // Compares prizeType with ==, which matches the reference identity that the hash relies
        // on.
        if (this != other && !(other instanceof GiftNavigate2 && this.prizeType == ((GiftNavigate2) other).prizeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.prizeType.hashCode();
    }

    public final String toString() {
        return "GiftNavigate(prizeType=" + this.prizeType + ")";
    }
}
