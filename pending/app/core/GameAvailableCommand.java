/*
 * Immutable command carrying one availability flag; two instances are equal exactly when their
 * flags match, and hash and text derive from that flag alone.
 */
package app.core;

public final class GameAvailableCommand extends BaseCommand {
    public final boolean available;

    public GameAvailableCommand(boolean available) {
        this.available = available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameAvailableCommand)) {
            return false;
        }
        GameAvailableCommand gameAvailableCommand = (GameAvailableCommand) other;
        return this.available == gameAvailableCommand.available;
    }

    @Override
    public int hashCode() {
        // Equal flags give equal hashes, which keeps hashing consistent with equals.
        return Boolean.hashCode(this.available);
    }

    @Override
    public String toString() {
        return DataClassHelpers.wrap("GameAvailableCommand(available=", ")", this.available);
    }
}
