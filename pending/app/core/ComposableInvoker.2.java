/*
 * Stores five arguments and the changed flags so that a composable call can be run again later.
 * invoke receives a composer, casts the stored arguments to the parameter types of the branch that
 * selector picks, and calls that composable with them, returning Unit.
 */
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables with its captured arguments; the selector picks which one.
 */
public final class ComposableInvoker implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.selector;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        int flags = this.changedFlags;
        Object fifthValue = this.fifth;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            case 0:
                ((Integer) changed).intValue();
                CoroutineUtils.dialog((Modifier) firstValue, (DialogText) secondValue, (DialogText) thirdValue, (Function0) fourthValue, (Function0) fifthValue, (ComposerHandle) composer, Modifiers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                BadgeComponents.badge((Modifier) firstValue, (BadgeStyle) secondValue, (BadgePalette) thirdValue, (ClipHolder) fourthValue, (ComposableLambda3) fifthValue, (ComposerHandle) composer, Modifiers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                TileComponents.tile((TileState) firstValue, (TilePalette) secondValue, (TileShape) thirdValue, (TileContent) fourthValue, (ComposableLambda3) fifthValue, (ComposerHandle) composer, Modifiers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                ScopeActiveChecker.spinner((Modifier) firstValue, (SpinnerUiModel) secondValue, (Function1) thirdValue, (Function0) fourthValue, (Function1) fifthValue, (ComposerHandle) composer, Modifiers.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any selector other than 0 to 3 lands here, and the third and fourth values are
            // passed as plain Object, without casts.
            default:
                ((Integer) changed).intValue();
                int updatedFlags = Modifiers.updateChangedFlags(flags | 1);
                LocaleTagMapper.rowItem((RowItemState) firstValue, (RowItemPalette) secondValue, this.third, this.fourth, (RowItemSlot) fifthValue, (ComposerHandle) composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
