/*
 * Serializable game type identified only by a numeric gameTypeId. Its equality, hash code and text
 * form are all based on that ID.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class OneXGamesTypeWeb extends OneXGamesType {

    public static final OneXGamesTypeWebCompanion Companion = new OneXGamesTypeWebCompanion();
    public final long gameTypeId;

    public OneXGamesTypeWeb(long gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    /**
     * Used by deserialization: bit 0 of seenMask marks gameTypeId as read. A mask of 0 reports the
     * missing field through SerializationErrors, while a mask of 1 or 3 is accepted.
     */
    public OneXGamesTypeWeb(int seenMask, long gameTypeId) {
        super();
        if (1 != (seenMask & 1)) {
            SerializationErrors.missingFields(seenMask, 1, OneXGamesTypeWebSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.gameTypeId = gameTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneXGamesTypeWeb)) {
            return false;
        }
        OneXGamesTypeWeb otherWeb = (OneXGamesTypeWeb) other;
        return this.gameTypeId == otherWeb.gameTypeId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.gameTypeId);
    }

    @Override
    public String toString() {
        return "OneXGamesTypeWeb(gameTypeId=" + this.gameTypeId + ")";
    }
}
