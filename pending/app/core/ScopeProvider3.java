/*
 * Scope backed by one modifier node, which it returns as its node; the integer local is read
 * through currentValueOf with INT_KEY, and unboxing throws if that value is null.
 */
package app.core;

public final class ScopeProvider3 implements ThemedScope, LocalValueReader, NodeOwner {
    public final BoundModifierNode holder;

    public ScopeProvider3(BoundModifierNode holder) {
        this.holder = holder;
    }

    @Override
    public final ComposeNode getNode() {
        return this.holder;
    }

    @Override
    public final int getIntLocal() {
        return (Integer) currentValueOf(LocalKeys.INT_KEY);
    }
}
