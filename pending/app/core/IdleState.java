/*
 * Shared singleton StateBase that adds no members of its own.
 */
package app.core;

public final class IdleState extends StateBase {
    public static final IdleState INSTANCE = new IdleState();
}
