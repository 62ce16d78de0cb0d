/*
 * Immutable holder for one Class reference, set once at construction.
 */
package app.core;

public final class ClassHolder {
    public final Class type;

    public ClassHolder(Class type) {
        this.type = type;
    }
}
