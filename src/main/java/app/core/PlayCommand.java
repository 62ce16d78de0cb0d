/*
 * A game command that carries one flag, enableBackIcon. Equality and the hash code depend only on
 * that flag, and toString always reports enableRulesIcon as false.
 */
package app.core;

public final class PlayCommand extends GameCommand {
    public final boolean enableBackIcon;

    public PlayCommand(boolean enableBackIcon) {
        this.enableBackIcon = enableBackIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayCommand) {
            PlayCommand playCommand = (PlayCommand) obj;
            return this.enableBackIcon == playCommand.enableBackIcon;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes in a fixed false as a second field, so two equal commands always hash the
        // same.
        return Boolean.hashCode(false) + (Boolean.hashCode(this.enableBackIcon) * 31);
    }

    @Override
    public final String toString() {
        // Example: new PlayCommand(true) prints as PlayCommand(enableBackIcon=true,
        // enableRulesIcon=false).
        return HashUtils.concat("PlayCommand(enableBackIcon=", ", enableRulesIcon=false)", this.enableBackIcon);
    }
}
