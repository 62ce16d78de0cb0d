/*
 * Single-method callback contract: an implementer puts its work in run, which takes no arguments
 * and returns nothing.
 */
package app.core;

public interface Cancellable {
    public abstract void run();
}
