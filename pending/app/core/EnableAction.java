/*
 * Value object pairing a title with a channel type. Equality and hashing use both fields, and
 * toString prints them as Enable(title=…, action=…).
 */
package app.core;

public final class EnableAction implements ActionBase {
    public final String title;
    public final ChannelType action;

    public EnableAction(String str, ChannelType channelType) {
        this.title = str;
        this.action = channelType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnableAction)) {
            return false;
        }
        EnableAction enableAction = (EnableAction) obj;
        return this.title.equals(enableAction.title) && this.action == enableAction.action;
    }

    @Override
    public final int hashCode() {
        // title hash times 31 plus the action hash, consistent with equals; a null title throws
        // here and in equals.
        return this.action.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Enable(title=" + this.title + ", action=" + this.action + ")";
    }
}
