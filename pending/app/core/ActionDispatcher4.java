/*
 * Restartable composable body that redraws one of four bet action contents with the repository,
 * button model and completion callback it captured. The kind fixed at construction picks which
 * Content function runs on each invoke, and the composer passed in is handed straight through to
 * it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher4 implements Function2 {
    public final int kind;
    public final BetRepository first;
    public final ButtonModel second;
    public final Function0 onComplete;

    public ActionDispatcher4(BetRepository betRepository, ButtonModel buttonModel, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.first = betRepository;
        this.second = buttonModel;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int i = this.kind;
        Function0 function0 = this.onComplete;
        ButtonModel buttonModel = this.second;
        BetRepository betRepository = this.first;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0, 1 and 2 go to the button, row and chip contents with changed flags built from
        // 1; any other kind falls to Delegates.Content with flags built from 7. The integer second
        // argument is only cast and checked for null, and its value is not read.
        switch (i) {
            case 0:
                changedFlags = Modifiers.updateChangedFlags(1);
                BetActionButton.Content(betRepository, buttonModel, function0, composer, changedFlags);
                break;
            case 1:
                changedFlags = Modifiers.updateChangedFlags(1);
                BetActionRow.Content(betRepository, buttonModel, function0, composer, changedFlags);
                break;
            case 2:
                changedFlags = Modifiers.updateChangedFlags(1);
                BetActionChip.Content(betRepository, buttonModel, function0, composer, changedFlags);
                break;
            default:
                changedFlags = Modifiers.updateChangedFlags(7);
                Delegates.Content(betRepository, buttonModel, function0, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
