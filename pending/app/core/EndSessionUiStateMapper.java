/*
 * Provides one shared function object that turns an EndSessionStateModel into an
 * EndSessionUiState, copying the login-later visibility and the buttons-enabled flags.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndSessionUiStateMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1 and the name and signature strings describe the referenced toEndSessionUiState
     * function, but only invoke performs the mapping.
     */
    public static final EndSessionUiStateMapper INSTANCE = new EndSessionUiStateMapper(1, CardViewUtils.class, "toEndSessionUiState", "toEndSessionUiState(Lcom/evvelio/lock/impl/presentation/model/EndSessionStateModel;)Lcom/evvelio/lock/impl/presentation/model/EndSessionUiState;", 1);

    public EndSessionUiStateMapper(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EndSessionStateModel p0 = (EndSessionStateModel) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new EndSessionUiState(p0.isLoginLaterVisible, p0.isButtonsEnable);
    }
}
