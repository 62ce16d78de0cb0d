/*
 * Immutable value for one action button: a text resource id, the ButtonAction it triggers and
 * whether it is enabled, with value equality over all three fields and a static copy helper that
 * can keep the original's text.
 */
package app.core;

public final class ActionButtonState {
    public final int textResId;

    public final ButtonAction actionType;

    public final boolean enabled;

    public ActionButtonState(int textResId, ButtonAction actionType, boolean enabled) {
        this.textResId = textResId;
        this.actionType = actionType;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionButtonState)) return false;
        ActionButtonState other = (ActionButtonState) obj;
        return this.textResId == other.textResId
                && this.actionType == other.actionType
                && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.textResId);
        // actionType is dereferenced here, so hashCode needs a non-null actionType.
        result = 31 * result + this.actionType.hashCode();
        result = 31 * result + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return BooleanFormatting.appendBooleanAndClose(new StringBuilder("ActionButtonState(textResId=").append(this.textResId)
                .append(", actionType=").append(this.actionType)
                .append(", enabled="), this.enabled, ")");
    }

    /**
     * Bit 1 of mask keeps original.textResId and ignores the textResId argument; enabled always
     * comes from the argument and actionType always from original. Example: copy(s, 7, false, 1)
     * yields s's text and action with enabled=false, while mask 0 would use 7 as the text.
     */
    public static ActionButtonState copy(
            ActionButtonState original,
            int textResId,
            boolean enabled,
            int mask) {
        if ((mask & 1) != 0) {
            textResId = original.textResId;
        }
        return new ActionButtonState(textResId, original.actionType, enabled);
    }
}
