/*
 * Empty abstract base, with no state or behaviour, for subclasses to extend.
 */
package app.core;

public abstract class AbstractEventBase {
    public AbstractEventBase() {
    }
}
