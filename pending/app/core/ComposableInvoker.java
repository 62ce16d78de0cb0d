package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for four composable restart lambdas; classId picks which target invoke()
 * calls and how the shared slots are read.
 */
public final class ComposableInvoker implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function function;
    public final int changed;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slot meaning depends on classId, so a constructor and its case must change together or
        // the casts here throw ClassCastException.
        switch (this.classId) {
            case 0:
                // The low bit is forced on in the changed mask before it is passed on, so each
                // recomposition call carries it whatever the caller stored.
                ScreenContent.Content((Layout) this.first, (StatusHandler) this.second, (ScreenScope) this.third, this.enabled, (ScreenState) this.fourth, (ComposeLambda3) this.function, (Composer) obj, Numbers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CheckboxRowKt.CheckboxRow((String) this.first, this.enabled, (CheckboxState) this.second, (Modifier) this.third, (TriFunction) this.fourth, (Function0) this.function, (Composer) obj, Numbers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ResourceDrawables.Render((Modifier) this.first, (Function0) this.second, this.enabled, (SurfaceShape) this.third, (SurfaceColors) this.fourth, (Function2) this.function, (Composer) obj, Numbers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any classId other than 0, 1 or 2 lands here; only the fourth constructor sets 3.
            default:
                // Here the function slot is the second argument and fourth holds another
                // ComposeLambda3, unlike the other cases.
                GameCell.Draw((Layout) this.first, (ComposeLambda3) this.function, (StatusHandler) this.second, (Modifier) this.third, this.enabled, (ComposeLambda3) this.fourth, (Composer) obj, Numbers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableInvoker(Layout layout, StatusHandler statusHandler, ScreenScope scope, boolean enabled, ScreenState screenState, ComposeLambda3 composableLambda, int changed) {
        this.classId = 0;
        this.first = layout;
        this.second = statusHandler;
        this.third = scope;
        this.enabled = enabled;
        this.fourth = screenState;
        this.function = composableLambda;
        this.changed = changed;
    }

    public ComposableInvoker(String str, boolean enabled, CheckboxState checkboxState, Modifier modifier, TriFunction triFunction, Function0 function0, int changed) {
        this.classId = 1;
        this.first = str;
        this.enabled = enabled;
        this.second = checkboxState;
        this.third = modifier;
        this.fourth = triFunction;
        this.function = function0;
        this.changed = changed;
    }

    public ComposableInvoker(Modifier modifier, Function0 function0, boolean enabled, SurfaceShape shape, SurfaceColors colors, Function2 function2, int changed) {
        this.classId = 2;
        this.first = modifier;
        this.second = function0;
        this.enabled = enabled;
        this.third = shape;
        this.fourth = colors;
        this.function = function2;
        this.changed = changed;
    }

    /**
     * The argument order differs from the slot order; see the default case in invoke().
     */
    public ComposableInvoker(Layout layout, ComposeLambda3 composableLambda, StatusHandler statusHandler, Modifier modifier, boolean enabled, ComposeLambda3 composableLambda2, int changed) {
        this.classId = 3;
        this.first = layout;
        this.function = composableLambda;
        this.second = statusHandler;
        this.third = modifier;
        this.enabled = enabled;
        this.fourth = composableLambda2;
        this.changed = changed;
    }
}
