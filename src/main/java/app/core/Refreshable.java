/*
 * Single-method contract: execute takes no arguments and returns nothing.
 */
package app.core;

public interface Refreshable {
    public void execute();
}
