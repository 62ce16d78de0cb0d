/*
 * Immutable value holding an index and three long values, with equality, hashing and text built
 * from all four fields.
 */
package app.core;

public final class DateCycle implements CycleState {
    public final long startValue;
    public final long endValue;
    public final long currentValue;
    public final int index;

    public DateCycle(int index, long startValue, long endValue, long currentValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.currentValue = currentValue;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateCycle)) {
            return false;
        }
        DateCycle signUpUiModel = (DateCycle) obj;
        // All four fields must match, so two cycles with the same range but a different index or
        // current value are unequal.
        if (this.startValue != signUpUiModel.startValue || this.endValue != signUpUiModel.endValue || this.currentValue != signUpUiModel.currentValue || this.index != signUpUiModel.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The startValue hash times 31 is mixed with endValue and then with currentValue, each
        // with factor 31, and the index hash is added last, so cycles that are equal under equals
        // also hash equally.
        return Integer.hashCode(this.index) + AnimationHolders.mix(AnimationHolders.mix(Long.hashCode(this.startValue) * 31, 31, this.endValue), 31, this.currentValue);
    }

    @Override
    public final String toString() {
        // The text lists startValue, endValue, currentValue and index in that order inside
        // "DateCycle(" and a closing parenthesis.
        StringBuilder builder = ResourceKeyMapper.startBuilder("DateCycle(startValue=", this.startValue, ", endValue=");
        builder.append(this.endValue);
        StringFormatter.appendLabeled(this.currentValue, ", currentValue=", ", index=", builder);
        return StringBuilders.finish(this.index, ")", builder);
    }
}
