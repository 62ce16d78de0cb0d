/*
 * Appends a pointer-input modifier keyed by key1 and driven by block to an existing Compose
 * Modifier chain; also holds a shared default FrameInfo with empty items.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final FrameInfo DefaultInputModifier = new FrameInfo(EmptyItems.INSTANCE, null);

    public static final Modifier pointerInput(Modifier $this$pointerInput, Object key1, PointerInputEventHandler block) {
        return $this$pointerInput.then(new PointerInputModifierImpl(key1, null, block, 6));
    }
}
