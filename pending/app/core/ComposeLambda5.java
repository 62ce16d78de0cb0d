/*
 * Captures the arguments of a composable call so it can be invoked later as a Function2 taking a
 * Composer and an Integer. Kind 0 calls ComposeUtils.SettingCell and any other kind calls
 * ComposeHelpers.render, each with the stored owner modifier, flag, callbacks and masks. param,
 * handler and modifier are held untyped and cast per kind, so their real types differ between the
 * two branches.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Lazy;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final int kind;
    public final Modifier owner;
    public final Object param;
    public final boolean flag;
    public final Object handler;
    public final BlockHolder modifier;
    public final int changed;
    public final int defaultsChanged;

    public ComposeLambda5(Modifier owner, Object param, boolean flag, Object handler, BlockHolder modifier, int changed, int defaultsChanged, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
        this.flag = flag;
        this.handler = handler;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ProgressStyleHolder progressStyleHolder = (ProgressStyleHolder)this.param;
                Function0 function0 = (Function0)this.handler;
                // In this branch the field named modifier holds a Function0; the actual Modifier
                // passed on is owner.
                Function0 function02 = (Function0)this.modifier;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Bit 0 is ORed into the captured changed mask before it goes through
                // Numbers.updateChangedFlags, while defaultsChanged passes through unchanged; for
                // changed = 6 the value handed in is 7.
                ComposeUtils.SettingCell(this.owner, progressStyleHolder, this.flag, function0, function02, composer, Numbers.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                return Unit.INSTANCE;
            default:
                Lazy item = (Lazy)this.param;
                PaddingValues paddingValues = (PaddingValues)this.handler;
                Function1 function1 = (Function1)this.modifier;
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).getClass();
                final Modifier value = this.owner;
                // The argument order matches kind 0, but param is a Lazy, handler is a
                // PaddingValues and modifier is a Function1.
                ComposeHelpers.render(value, item, this.flag, paddingValues, function1, composer2, Numbers.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                return Unit.INSTANCE;
        }
    }
}
