/*
 * Abstract fragment base whose subclasses must supply a state object through createState.
 */
package app.core;

public abstract class BaseStateHolder extends BaseFragment {
    public abstract ByteStringHelper createState();
}
