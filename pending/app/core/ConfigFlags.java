/*
 * Reads two boolean flags from an integer mask; each flag is on when its bit is clear.
 */
package app.core;

public abstract class ConfigFlags {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;

    public ConfigFlags(int configMask) {
        // Example: mask 2 leaves bit 0 clear, so primaryEnabled is true and secondaryEnabled is
        // false.
        this.primaryEnabled = (configMask & 1) == 0;
        this.secondaryEnabled = (configMask & 2) == 0;
    }
}
