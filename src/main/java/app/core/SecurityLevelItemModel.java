/*
 * Immutable row model that pairs an AuthLevel with an on/off state and a description, with value
 * equality.
 */
package app.core;

public final class SecurityLevelItemModel {

    public final String description;

    public final AuthLevel level;
    public final boolean state;

    public SecurityLevelItemModel(AuthLevel level, boolean state, String description) {
        this.level = level;
        this.state = state;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityLevelItemModel)) {
            return false;
        }
        SecurityLevelItemModel securityLevelItemModel = (SecurityLevelItemModel) other;
        // level is compared by reference and description with equals. description must be
        // non-null, since both equals and hashCode call methods on it.
        return this.level == securityLevelItemModel.level && this.state == securityLevelItemModel.state && this.description.equals(securityLevelItemModel.description);
    }

    @Override
    public final int hashCode() {
        // Starts from the level hash times 31, combines it with state through
        // Strings2.hashBoolean, then adds the description hash.
        return this.description.hashCode() + Strings2.hashBoolean(this.level.hashCode() * 31, 31, this.state);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SecurityLevelItemModel(level=");
        sb.append(this.level);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", description=");
        return Strings2.endWithString(sb, this.description, ")");
    }
}
