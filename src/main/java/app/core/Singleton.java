/*
 * Exposes one shared INSTANCE of an ActionRequest subtype that adds no fields or behaviour.
 */
package app.core;

public final class Singleton extends ActionRequest {
   public static final Singleton INSTANCE = new Singleton();
}
