/*
 * Immutable holder wrapping one UserSessionStore reference in a final field.
 */
package app.core;

public final class ValueWrapper5 {
    public final UserSessionStore value;

    public ValueWrapper5(UserSessionStore userSessionStore) {
        this.value = userSessionStore;
    }
}
