/*
 * Holds a single static integer constant, DEFAULT_VALUE, set to zero.
 */
package app.core;

public abstract class DefaultValues2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}
