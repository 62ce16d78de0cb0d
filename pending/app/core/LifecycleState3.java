/*
 * Three shared instances, STARTED, RESUMED and STOPPED, told apart only by identity, since the
 * class adds no fields.
 */
package app.core;

public final class LifecycleState3 extends AppComponentHolder {
   public static final LifecycleState3 STARTED = new LifecycleState3();
   public static final LifecycleState3 RESUMED = new LifecycleState3();
   public static final LifecycleState3 STOPPED = new LifecycleState3();
}
