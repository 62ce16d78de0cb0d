/*
 * Immutable serializable request holding a wallet id, a bet amount and a bonus value, with
 * value-based equality.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class CrystalGameRequest {
    public static final CrystalGameRequestCompanion Companion = new CrystalGameRequestCompanion();
    public final long walletId;
    public final double bet;
    public final long bonus;

    /**
     * Parameter order is bet, walletId, bonus, which differs from the field order.
     */
    public CrystalGameRequest(double d, long j, long j2) {
        this.walletId = j;
        this.bet = d;
        this.bonus = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrystalGameRequest)) {
            return false;
        }
        CrystalGameRequest crystalGameRequest = (CrystalGameRequest) obj;
        // Double.compare makes two NaN bets equal and tells 0.0 apart from -0.0, unlike ==.
        if (this.walletId != crystalGameRequest.walletId || Double.compare(this.bet, crystalGameRequest.bet) != 0 || this.bonus != crystalGameRequest.bonus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bonus) + HashUtils.combineDouble(this.bet, Long.hashCode(this.walletId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrystalGameRequest(walletId=");
        sb.append(this.walletId);
        sb.append(", bet=");
        sb.append(this.bet);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(")");
        return sb.toString();
    }

    public CrystalGameRequest(double d, int i, long j, long j2) {
        // Deserialization constructor: i is a presence mask whose three low bits must all be set;
        // a mask of 5 (binary 101) misses one field and goes to throwMissingFields with the
        // expected mask 7.
        if (7 != (i & 7)) {
            CloseableUtils.throwMissingFields(i, 7, CrystalGameRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.walletId = j;
        this.bet = d;
        this.bonus = j2;
    }
}
