/*
 * Stateless ActionResult exposed as the shared constant INSTANCE.
 */
package app.core;

public final class Placeholder3 extends ActionResult {
    
    public static final Placeholder3 INSTANCE = new Placeholder3();
}
