/*
 * Runnable adapter that invokes a wrapped Function0 once each time run is called.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 block;

    public InvokeRunnable(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        // Every kind, including values with no case of their own, makes the same single call, so
        // kind does not change behaviour. The block's return value is discarded.
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return;
            case 1:
                this.block.invoke();
                return;
            case 2:
                this.block.invoke();
                return;
            case 3:
                this.block.invoke();
                return;
            case 4:
                this.block.invoke();
                return;
            default:
                this.block.invoke();
                return;
        }
    }
}
