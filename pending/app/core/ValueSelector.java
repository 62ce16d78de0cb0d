/*
 * Single-argument callback whose mode decides how a visited object is recorded in a shared
 * ObjectWrapper; it returns a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ValueSelector extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int mode;

    public final ObjectWrapper holder;

    public ValueSelector(int i, ObjectWrapper objectWrapper) {
        super(1);
        this.mode = i;
        this.holder = objectWrapper;
    }

    /**
     * Mode 0 stores any NodeInfo and returns true. Mode 1 keeps only the first preferred
     * Candidate, ignores later ones, and always returns true. Any other mode stores a Selection
     * whose node is enabled and returns false; a disabled node is skipped and returns true.
     */
    @Override
    public final Object invoke(Object object) {
        boolean z = false;
        int i = this.mode;
        ObjectWrapper wrapper = this.holder;
        switch (i) {
            case 0:
                wrapper.value = (NodeInfo)object;
                return Boolean.TRUE;
            case 1:
                Candidate candidate = (Candidate)object;
                if (wrapper.value == null && candidate.preferred) {
                    wrapper.value = candidate;
                } else if (wrapper.value != null) {
                    candidate.getClass();
                }
                return Boolean.TRUE;
            default:
                Selection selection = (Selection)object;
                if (!((ModifierNode)selection).node.enabled) {
                    z = true;
                } else {
                    wrapper.value = selection;
                }
                return z;
        }
    }
}
