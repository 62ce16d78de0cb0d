/*
 * Source element contract supporting copying, reversal, a name and dispatch to a handler.
 */
package app.core;

public interface ActionSource extends SourceElement {
    ActionSource copy();

    SourceName getName();

    ActionSource reverse();

    Object dispatch(DispatchHandler handler, Object argument);
}
