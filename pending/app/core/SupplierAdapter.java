/*
 * Zero-argument supplier over one stored value, with kind choosing how the result is produced.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {
    public final int kind;
    public final Object value;

    public SupplierAdapter(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d.j(obj);
            case 1:
                ObservableState.DEFAULT_KEY.getClass();
                // Kind 1 builds a new ObservableState on every invoke; any kind other than 0 or 1
                // returns the value itself.
                return new ObservableState(new PolicyFunction(29), obj);
            default:
                return obj;
        }
    }
}
