/*
 * Adapts a Kotlin one-argument function to ValueRecord: compute passes its input straight to the
 * function and returns the result. Equality and hash code depend only on the wrapped function, so
 * two holders over the same function instance are equal and act as the same key in hash-based
 * collections.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ValueRecord {
    public final Function1 computeFunction;

    public ComputedValueHolder(Function1 computeFunction) {
        this.computeFunction = computeFunction;
    }

    @Override
    public Object compute(ComputeInput input) {
        return computeFunction.invoke(input);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComputedValueHolder)) return false;
        ComputedValueHolder other = (ComputedValueHolder) o;
        return computeFunction.equals(other.computeFunction);
    }

    @Override
    public int hashCode() {
        return computeFunction.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + computeFunction + ")";
    }
}
