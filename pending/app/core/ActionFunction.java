/*
 * Packs three text-field actions into one Function0, with type choosing the action on each invoke.
 * Type 0 reports whether the TextFieldManager is editable, type 1 selects all text, and any other
 * value runs the manager's optional extraAction. The shared manager is read or changed on every
 * call, so results follow its current state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final int type;
    public final TextFieldManager manager;

    public ActionFunction(TextFieldManager textFieldManager, int i) {
        this.type = i;
        this.manager = textFieldManager;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(!this.manager.readOnly);
            case 1:
                // The selection runs from 0 to the plain text length, so five characters give
                // 0..5. That same long is then stored as previousSelection and copied into
                // oldValue, so all three agree.
                EditorValue e = TextFieldManager.createValue(this.manager.getValue().text, Ranges.of(0, this.manager.getValue().text.plainText.length()));
                this.manager.onValueChange.invoke(e);
                long j = e.selection;
                this.manager.previousSelection = new SelectionRange(j);
                TextFieldManager textFieldManager = this.manager;
                textFieldManager.oldValue = EditorValue.copy(textFieldManager.oldValue, null, j, 5);
                this.manager.enterSelectionMode(true);
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.manager.extraAction;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
