/*
 * BaseState that also exposes a ContentRepository2 through getState.
 */
package app.core;

public interface StateHolder2 extends BaseState {
    ContentRepository2 getState();
}
