/*
 * A Listener2 with no members of its own, shared through INSTANCE.
 */
package app.core;

public final class DefaultFactory2 implements Listener2 {
   public static final DefaultFactory2 INSTANCE = new DefaultFactory2();
}
