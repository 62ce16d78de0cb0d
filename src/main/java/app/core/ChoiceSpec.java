/*
 * Holds an off value, an on value, a count and a formatter.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ChoiceSpec {
    public final int count;
    public final int valueOff;
    public final int valueOn;
    public final Function1 formatter;

    public ChoiceSpec(int valueOff, int valueOn, int count, Function1 formatter) {
        this.valueOff = valueOff;
        this.valueOn = valueOn;
        this.count = count;
        this.formatter = formatter;
    }

    public final int select(boolean on) {
        // A count of zero overrides the flag: with valueOn 5 and count 0, select(true) returns 0.
        if (this.count == 0) {
            return 0;
        }
        if (on) {
            return this.valueOn;
        }
        return this.valueOff;
    }
}
