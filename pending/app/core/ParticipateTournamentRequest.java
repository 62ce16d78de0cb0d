/*
 * Serializable request body that carries a single tournament id; equality, hash and text form
 * depend on that id alone.
 */
package app.core;

@kotlinx.serialization.Serializable
public final class ParticipateTournamentRequest {
    public static final ParticipateTournamentRequestCompanion Companion = new ParticipateTournamentRequestCompanion();
    public final long tournamentId;

    public ParticipateTournamentRequest(long j) {
        this.tournamentId = j;
    }

    public ParticipateTournamentRequest(int i, long j) {
        // The seen-fields mask comes from the serializer. Bit 0 set means tournamentId was
        // present; mask 0 reports the field as missing.
        if (1 == (i & 1)) {
            this.tournamentId = j;
            return;
        }
        CloseableUtils.throwMissingField(i, 1, ParticipateTournamentRequestSerializer.INSTANCE.getDescriptor());
        // Reached only if throwMissingField returns, in which case throwing null raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ParticipateTournamentRequest) && this.tournamentId == ((ParticipateTournamentRequest) obj).tournamentId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tournamentId);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("ParticipateTournamentRequest(tournamentId=", this.tournamentId, ")");
    }
}
