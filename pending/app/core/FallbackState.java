/*
 * State entry over a mutable state flow and a function; createState ignores its flag and always
 * wraps the fixed fallback value in a new ValueState.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FallbackState extends StateEntry {
    public final Object fallbackValue;

    public FallbackState(kotlinx.coroutines.flow.MutableStateFlow store, Function0 function, Object fallbackValue) {
        super(store, function);
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final ValueState createState(boolean z) {
        return new ValueState(this.fallbackValue, false, 6);
    }
}
