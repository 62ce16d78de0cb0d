/*
 * A user identifier value whose equality and hash depend only on the identifier string.
 */
package app.core;

public final class UserId2 extends UserIdBase {
    public final String identifier;

    public UserId2(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserIdBase)) {
            return false;
        }
        return this.identifier.equals(((UserId2) ((UserIdBase) other)).identifier);
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes, because the same constant is XORed into each.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // For identifier "abc", the prefix, value and suffix given here read
        // "User{identifier=abc}".
        return ResourceKeyMapper.buildString(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
