/*
 * Builds, inside a composition, a modifier that sends key events to a KeyInputProcessor made from
 * the text field objects this handler holds. The composer remembers a SelectionState and a
 * KeyCombiner across recompositions, so they outlive each processor, while the processor itself is
 * rebuilt on every call. The method reference to its process method is kept as a remembered value
 * and replaced only when the composer reports the processor as changed.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ComposableKeyHandler implements TriFunction {
    public final FieldState state;
    public final SelectionManager selectionManager;
    public final FieldValue value;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapping;
    public final UndoManager undoManager;
    public final Function1 onValueChange;
    public final int imeAction;

    public ComposableKeyHandler(FieldState state, SelectionManager selectionManager, FieldValue value, boolean editable, boolean singleLine, OffsetMapping offsetMapping, UndoManager undoManager, Function1 onValueChange, int imeAction) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoManager = undoManager;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        composer.startGroup(851809892);
        // Remembered values are read slot by slot, so these reads must keep the same order on
        // every composition, or each read would get another slot's object.
        Object objN = composer.rememberedValue();
        EmptyValue empty = ComposerDefaults.EMPTY;
        if (objN == empty) {
            objN = new SelectionState();
            composer.updateRememberedValue(objN);
        }
        SelectionState selectionState = (SelectionState) objN;
        Object objN2 = composer.rememberedValue();
        if (objN2 == empty) {
            objN2 = new KeyCombiner();
            composer.updateRememberedValue(objN2);
        }
        KeyCombiner keyCombiner = (KeyCombiner) objN2;
        KeyInputProcessor processor = new KeyInputProcessor(state, selectionManager, this.value, editable, singleLine, selectionState, offsetMapping, undoManager, keyCombiner, onValueChange, this.imeAction);
        boolean changed = composer.changed(processor);
        Object objN3 = composer.rememberedValue();
        // If neither holds, the reference kept from an earlier composition is reused, and it stays
        // bound to that earlier processor.
        if (changed || objN3 == empty) {
            MethodReference reference = new MethodReference(1, processor, KeyInputProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 24);
            composer.updateRememberedValue(reference);
            objN3 = reference;
        }
        Modifier modifierW = ViewFinder.onKeyEvent((Function1) (CallableReference) objN3);
        // This closes the group opened above and must run before return so the composer's groups
        // stay balanced.
        composer.endGroup(false);
        return modifierW;
    }
}
