package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A deferred computation that reads the state's count each time it is invoked and returns
 * RangeUtils.range(index, count, count, false). Every mode branch runs the same code, so mode
 * never changes the result. For example, index 2 with count 5 calls range(2, 5, 5, false).
 */
public final class PageRangeCalculator implements Function0 {
    public final int mode;
    public final int index;
    /**
     * Read on each invoke rather than at construction, so later count changes show up in the
     * result.
     */
    public final ScreenState3 state;

    public PageRangeCalculator(int index, ScreenState3 state, int mode) {
        this.mode = mode;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int count = this.state.count;
                return RangeUtils.range(this.index, count, count, false);
            }
            case 1: {
                int count = this.state.count;
                return RangeUtils.range(this.index, count, count, false);
            }
            case 2: {
                int count = this.state.count;
                return RangeUtils.range(this.index, count, count, false);
            }
            case 3: {
                int count = this.state.count;
                return RangeUtils.range(this.index, count, count, false);
            }
            default: {
                int count = this.state.count;
                return RangeUtils.range(this.index, count, count, false);
            }
        }
    }
}
