/*
 * A deferred action that writes a fixed expandedState into a text-field end chevron when invoked:
 * mode 0 sets it to 0, and any other mode sets it to 1.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int mode;
    public final org.galtalin.uikit.components.text_field.end.DSTextFieldEndChevron target;

    public FlagSetter(org.galtalin.uikit.components.text_field.end.DSTextFieldEndChevron dSTextFieldEndChevron, int i) {
        this.mode = i;
        this.target = dSTextFieldEndChevron;
    }

    @Override
    public final Object invoke() {
        // Example: mode 5 falls through to the default branch and sets 1.
        switch (this.mode) {
            case 0:
                this.target.expandedState = 0;
                return Unit.INSTANCE;
            default:
                this.target.expandedState = 1;
                return Unit.INSTANCE;
        }
    }
}
