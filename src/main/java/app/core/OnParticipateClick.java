/*
 * An event value holding a tournament id and a blocked flag; equality, hashing and the text form
 * all use both fields.
 */
package app.core;

public final class OnParticipateClick implements MarkerTwo {
    public final long tournamentId;
    public final boolean blocked;

    public OnParticipateClick(boolean blocked, long tournamentId) {
        this.tournamentId = tournamentId;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OnParticipateClick)) {
            return false;
        }
        // The id is compared first. Two events for the same tournament are still unequal when only
        // blocked differs.
        if(this.tournamentId != ((OnParticipateClick)other).tournamentId) {
            return false;
        }
        return this.blocked == ((OnParticipateClick)other).blocked;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id's hash by 31 and adds the flag's hash, so the true and false events
        // for one id hash differently.
        return Boolean.hashCode(this.blocked) + Long.hashCode(this.tournamentId) * 0x1F;
    }

    @Override
    public final String toString() {
        return "OnParticipateClick(tournamentId=" + this.tournamentId + ", blocked=" + this.blocked + ")";
    }
}
