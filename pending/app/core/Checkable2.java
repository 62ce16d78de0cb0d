/*
 * Exposes a Session and an enabled flag to holders of an implementation.
 */
package app.core;

public interface Checkable2 {
   Session getSession();

   boolean isEnabled();
}
