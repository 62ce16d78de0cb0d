/*
 * A stateless AmountValueEvent with one shared INSTANCE and no members.
 */
package app.core;

public final class DefaultCallbacks implements AmountValueEvent {
   public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();
}
