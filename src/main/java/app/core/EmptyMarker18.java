/*
 * An AmountErrorEvent with no state, shared through INSTANCE.
 */
package app.core;

public final class EmptyMarker18 implements AmountErrorEvent {
   public static final EmptyMarker18 INSTANCE = new EmptyMarker18();
}
