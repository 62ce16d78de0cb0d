/*
 * Wraps a fixed long as a BaseValue. Every instance reports the one shared VALID_RANGE type and
 * boxes its value on each getValue call.
 */
package app.core;

public final class LongConstantValue extends BaseValue {
    public static final ValueType VALID_RANGE = new ValueType(1, 0, 1);
    public final long value;

    public LongConstantValue(long j) {
        this.value = j;
    }

    @Override
    public final ValueType getType() {
        return VALID_RANGE;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(this.value);
    }
}
