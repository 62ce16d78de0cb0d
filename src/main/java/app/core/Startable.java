/*
 * Lifecycle contract offering paired start and stop calls to implementers.
 */
package app.core;

public interface Startable {
    void start();
    void stop();
}
