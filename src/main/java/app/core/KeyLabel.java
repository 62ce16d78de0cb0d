/*
 * Named label constants grouped by kind: kind 0 and kind 1 each hold ENABLED, DISABLED and
 * DESTROYED, and kind 2 holds TINK and NO_PREFIX. toString returns only the name, so
 * ENABLED_STATUS and ENABLED_ALT print alike though they are separate objects.
 */
package app.core;

public final class KeyLabel {
    public static final KeyLabel ENABLED_STATUS = new KeyLabel("ENABLED", 0);
    public static final KeyLabel DISABLED_STATUS = new KeyLabel("DISABLED", 0);
    public static final KeyLabel DESTROYED_STATUS = new KeyLabel("DESTROYED", 0);
    public static final KeyLabel ENABLED_ALT = new KeyLabel("ENABLED", 1);
    public static final KeyLabel DISABLED_ALT = new KeyLabel("DISABLED", 1);
    public static final KeyLabel DESTROYED_ALT = new KeyLabel("DESTROYED", 1);
    public static final KeyLabel TINK_PREFIX = new KeyLabel("TINK", 2);
    public static final KeyLabel NO_PREFIX_TYPE = new KeyLabel("NO_PREFIX", 2);
    public final int kind;
    public final String name;

    public KeyLabel(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
