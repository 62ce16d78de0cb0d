/*
 * A single shared StateType instance with no data, whose toString gives "Active".
 */
package app.core;

public final class ActiveState implements StateType {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
