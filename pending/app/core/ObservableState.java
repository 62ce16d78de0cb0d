/*
 * Wraps a value in two observable holders. One is a lazily created yuc seeded with defaultValue,
 * read by getValue2 and written by setValue2. The other is a state built through a
 * StateInitializer, read by getUiValue2.
 */
package app.core;

import kotlin.Lazy;
import app.core.dya;
import app.core.gjf;
import app.core.yuc;

import kotlin.jvm.functions.Function1;

public final class ObservableState {
    public static final dya[] properties = new dya[]{new gjf(0, ObservableState.class, "value", "getValue()Ljava/lang/Object;"), new gjf(0, ObservableState.class, "uiValue", "getUiValue()Ljava/lang/Object;")};
    public final Function1 validator;
    public final yuc mutableState;
    public final ReadableState valueState;
    public Lazy delegate;
    public final yuc valueHolder;
    public final kotlin.Lazy lazyState;
    public final ReadableState uiState;
    public static final FormatHelper DEFAULT_KEY = new FormatHelper(14);

    public ObservableState(Function1 validator, Object defaultValue) {
        this.validator = validator;
        this.lazyState = DelegateFactory.createLazyDelegate(new SupplierAdapter(defaultValue, 0));
        // Reading the Lazy here forces creation at once. Later getValue calls on lazyState return
        // this same object, so setValue2 writes to the holder that getValue2 reads.
        this.mutableState = (yuc)this.lazyState.getValue();
        this.valueState = androidx.compose.runtime.d.d(new StateInitializer(this, 28));
        this.valueHolder = this.mutableState;
        // uiState and valueState refer to the same object, as do valueHolder and mutableState.
        this.uiState = this.valueState;
    }

    public final Object getUiValue2() {
        // The property descriptor at index 1 matches "uiValue" and index 0 matches "value" in the
        // properties array.
        dya property = properties[1];
        ReadableState state = this.uiState;
        state.getClass();
        return state.getValue();
    }

    public final Object getValue2() {
        dya property = properties[0];
        Lazy holder = this.valueHolder;
        holder.getClass();
        return holder.getValue();
    }

    public final void setValue2(Object value) {
        ((yuc)this.lazyState.getValue()).setValue(value);
    }
}
