/*
 * Abstract class that declares no members, so subclasses inherit only Object's behavior from it.
 */
package app.core;

public abstract class BaseRequestTracker {
}
