/*
 * Describes a scroll axis through two providers that are called each time a value is read, so
 * toString shows the current value and maximum rather than the ones at construction.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 maxProvider;
    public final Function0 valueProvider;

    @Override
    public final String toString() {
        // Each call invokes both providers; the reverseScrolling part of the text is always false.
        return "ScrollAxisRange(value=" + ((Number) this.valueProvider.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxProvider.invoke()).floatValue() + ", reverseScrolling=false)";
    }

    public ScrollAxisRange(Function0 valueProvider, Function0 maxProvider) {
        this.valueProvider = valueProvider;
        this.maxProvider = maxProvider;
    }
}
