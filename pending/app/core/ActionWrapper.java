/*
 * Wraps a no-argument function and runs it when invoked, with the integer kind fixed at
 * construction choosing what comes back afterwards. Most kinds discard the block's result and
 * return Unit. Kinds 10 and 11 return TRUE, and kinds 2, 3 and 28 return the block's result cast
 * to a type. Kind 18 clamps a number into the range 0 to 1. One class thus serves many call sites
 * that each need a Function0 with a different return shape.
 */
package app.core;

import android.os.Handler;

import com.evvelio.ui_core.view.navigation.MainNavigationBar;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    /**
     * Selects the branch in invoke; any value not matched by a case falls to the default, which
     * runs the block and returns Unit.
     */
    public final int kind;
    public final Function0 block;

    public ActionWrapper(int i, Function0 function0) {
        this.kind = i;
        this.block = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        int i = this.kind;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                // The cast fails with ClassCastException if the block returns another type; a null
                // result passes through.
                return (Factory) function0.invoke();
            case 3:
                try {
                    // lets the checked exception from the Kotlin call be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure during the call yields the shared empty list
                    // instead of propagating to the caller.
                    list = EmptyCollections.LIST;
                }
                return list;
            case 4: {
                int navigationValue = MainNavigationBar.DEFAULT_VALUE;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                int navigationValue = MainNavigationBar.DEFAULT_VALUE;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                int navigationValue = MainNavigationBar.DEFAULT_VALUE;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                // Kinds 10 and 11 report TRUE once the block has run without throwing.
                return Boolean.TRUE;
            case 11:
                function0.invoke();
                return Boolean.TRUE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                // Unboxes the block's Number as a float and clamps it to 0..1: -0.3 becomes 0.0,
                // 1.7 becomes 1.0 and 0.4 stays 0.4; NaN fails both comparisons and comes back as
                // NaN.
                float floatValue = ((Number) function0.invoke()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 19:
                // This kind is the only one that tolerates a null block; every other kind calls
                // the block directly and would throw NullPointerException.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                Companion companion = SettingsFragment.Companion;
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                return (Handler) function0.invoke();
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
