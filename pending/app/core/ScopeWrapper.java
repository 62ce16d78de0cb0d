/*
 * Presents a node chain as a completion state that is never active; getDelegate returns the chain
 * given at construction.
 */
package app.core;

public final class ScopeWrapper implements CompletionState {
    public final NodeChain delegate;

    public ScopeWrapper(NodeChain nodeChain) {
        this.delegate = nodeChain;
    }

    @Override
    public final NodeChain getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
