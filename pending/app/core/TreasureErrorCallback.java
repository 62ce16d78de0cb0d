/*
 * Passes a throwable to the owner view model's errorHandler, together with an ErrorStateHandler
 * whose mode is chosen from this callback's own mode.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TreasureErrorCallback implements Function1 {
    public final int mode;
    public final TreasureViewModel owner;

    public TreasureErrorCallback(TreasureViewModel treasureViewModel, int i) {
        this.mode = i;
        this.owner = treasureViewModel;
    }

    // The mode picks which error state the view model falls back to.
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) obj;
        // Mode 0 maps to ErrorStateHandler mode 1, and mode 1 maps to 2. Any other value maps to
        // 0; for example, mode 7 uses 0.
        switch (this.mode) {
            case 0:
                this.owner.errorHandler.handle(th, new ErrorStateHandler(this.owner, 1));
                return Unit.INSTANCE;
            case 1:
                this.owner.errorHandler.handle(th, new ErrorStateHandler(this.owner, 2));
                return Unit.INSTANCE;
            default:
                this.owner.errorHandler.handle(th, new ErrorStateHandler(this.owner, 0));
                return Unit.INSTANCE;
        }
    }
}
