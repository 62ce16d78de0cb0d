/*
 * A record of one pointer change from an indirect input source. It holds the current and previous
 * uptime, position and pressed state, plus an id and a pressure. Positions and the id are packed
 * longs that toString formats through helper methods. Every field is final except isConsumed.
 */
package app.core;

public final class IndirectPointerInputChange {
    public final long id;
    public final long position;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final long uptimeMillis;
    public final boolean pressed;
    /**
     * Starts false and is the only field that can change after construction, so it is where
     * handlers mark the change as used.
     */
    public boolean isConsumed;
    public final float pressure;
    public final boolean previousPressed;

    /**
     * The parameter order differs from the field declaration order, with uptimeMillis coming
     * before position, so pass arguments positionally with care.
     */
    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        // The id is rendered through ResultUnwrapKt.formatPointerId and not as a raw long.
        sb.append((Object) ResultUnwrapKt.formatPointerId(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) EventData2.formatOffset(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) EventData2.formatOffset(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // The text ends with isConsumed and a closing parenthesis, both added by
        // StringBuilderUtils.appendLast.
        return StringBuilderUtils.appendLast(sb, this.isConsumed, ')');
    }
}
