/*
 * Adds a mutable ViewState slot, null until assigned, to AnimatedFrame.
 */
package app.core;

public abstract class AbstractViewStateHolder extends AnimatedFrame {
    public ViewState viewState = null;
}
