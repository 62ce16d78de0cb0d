/*
 * Shared constants built once when the class loads: a CounterState from CounterFactory.create(0)
 * and two separate LongCounter objects, both starting at 0.
 */
package app.core;

public abstract class CounterDefaults {
    public static final CounterState ZERO;
    public static final LongCounter DEFAULT_COUNTER;
    public static final LongCounter SECOND_COUNTER;
    static {
        ZERO = CounterFactory.create(0);
        LongCounter first = new LongCounter();
        first.value = 0L;
        DEFAULT_COUNTER = first;
        LongCounter second = new LongCounter();
        second.value = 0L;
        SECOND_COUNTER = second;
    }
}
