/*
 * Abstract base for bindings, adding nothing beyond implementing BindingMarker.
 */
package app.core;

public abstract class BaseBinding implements BindingMarker {
}
