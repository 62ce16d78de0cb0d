/*
 * Compose modifier node bound to a ComposeOwner. It measures its child unchanged, turns navigation
 * keys into focus moves and forwards bring-into-view requests to the owner's view. measure places
 * the child at its own size with the shared layoutCallback. onKeyEvent maps keys to focus
 * directions and tries Compose focus search, falling back to the platform FocusFinder for codes 1
 * and 2. bringChildIntoView offsets the requested rectangle and asks the owner to show it.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

public final class WindowInsetsRulersNode extends ModifierNode implements KeyInputNode, FocusEventNode, BringIntoViewNode, LayoutModifier, KeyedNode {
    public ComposeOwner owner;
    /**
     * Dispatcher created with this node and passed to every layout that measure returns.
     */
    public final CallbackDispatcher2 layoutCallback;

    public WindowInsetsRulersNode(ComposeOwner owner) {
        super();
        this.owner = owner;
        this.layoutCallback = new CallbackDispatcher2(this, 2);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints, and the result takes its exact
        // width and height with an empty map.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.getWidth();
        int height = placeable.getHeight();
        LambdaWrapper lambdaWrapper = new LambdaWrapper(placeable, 0);
        EmptyMap map = EmptyMap.INSTANCE;
        map.getClass();
        return measureScope.layout(width, height, map, this.layoutCallback, lambdaWrapper);
    }

    /**
     * Focus changes need no action in this node.
     */
    @Override
    public final void onFocusChanged(AnimatedTarget focusState) {
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Returns false so pre-key events go on unhandled.
        return false;
    }

    @Override
    public final Object getKey() {
        // The same constant key string is returned for every instance.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        FocusDirection focusDirection;
        // Maps the key to a direction code: up 2, down 1, Tab 1 (or 2 with Shift), right 4, left
        // 3, Home 5, End 6, page up 7 and page down 8. Any other key gives null, and the event is
        // not handled.
        long key = KeyEvents.toKey(keyEvent);
        if (Key.isKey(key, Key.DirectionUp)) {
            focusDirection = new FocusDirection(2);
        } else if (Key.isKey(key, Key.DirectionDown)) {
            focusDirection = new FocusDirection(1);
        } else if (Key.isKey(key, Key.Tab)) {
            focusDirection = new FocusDirection(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (Key.isKey(key, Key.DirectionRight)) {
            focusDirection = new FocusDirection(4);
        } else if (Key.isKey(key, Key.DirectionLeft)) {
            focusDirection = new FocusDirection(3);
        } else if (Key.isKey(key, Key.Home) || Key.isKey(key, Key.MoveHome)) {
            focusDirection = new FocusDirection(5);
        } else if (Key.isKey(key, Key.End) || Key.isKey(key, Key.MoveEnd)) {
            focusDirection = new FocusDirection(6);
        } else if (Key.isKey(key, Key.PageUp) || Key.isKey(key, Key.PageUpNumpad) || Key.isKey(key, Key.PageUpLegacy)) {
            focusDirection = new FocusDirection(7);
        } else {
            focusDirection = (Key.isKey(key, Key.PageDown) || Key.isKey(key, Key.PageDownAlt)) ? new FocusDirection(8) : null;
        }
        if (focusDirection != null) {
            int actionCode = focusDirection.value;
            // Only events whose action value is 2 move focus; any other action falls through and
            // returns false.
            if (KeyEvents.getAction(keyEvent) == 2) {
                FocusTarget focusedItem = ((FocusOwnerImpl) this.owner.getFocusOwner()).getActiveFocusTarget();
                // Focus search runs only when there is no attached active target or the owner
                // cannot move focus in that direction. Otherwise the event is consumed at once by
                // returning true.
                if ((focusedItem == null || !focusedItem.isAttached) || !this.owner.canMoveFocus(actionCode)) {
                    ActionEvent focusRect = this.owner.getEmbeddedViewFocusRect();
                    ContentUpdater focusOwner = this.owner.getFocusOwner();
                    CallbackDispatcher2 callbackDispatcher = new CallbackDispatcher2(focusDirection, 1);
                    // A null or true result counts as handled and leads to returning true. Only an
                    // explicit false tries the fallback below.
                    Boolean result = ((FocusOwnerImpl) focusOwner).focusSearch(actionCode, focusRect, callbackDispatcher);
                    if (result != null ? !result.booleanValue() : false) {
                        // The fallback applies only to codes 1 and 2. FocusFinder looks from the
                        // owner's view toward the next view in the matching view direction, or in
                        // direction 2 when no mapping exists.
                        if (actionCode == 1 || actionCode == 2) {
                            Integer focusDirection2 = FocusDirections.toViewDirection(actionCode);
                            ComposeOwner composeOwner = this.owner;
                            int i = focusDirection2 != null ? focusDirection2.intValue() : 2;
                            View nextFrame = FocusFinder.getInstance().findNextFocus((ViewGroup) composeOwner.getRootView(), this.owner.getView(), i);
                            // Compose takes focus itself only when no other view is found or the
                            // found view is the owner. Success handles the event; otherwise false
                            // lets the event go on.
                            if ((nextFrame == null || nextFrame.equals(this.owner)) ? ((FocusOwnerImpl) this.owner.getFocusOwner()).takeFocus(actionCode) : false) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object bringChildIntoView(CameraRequest2 cameraRequest, CameraCallback cameraCallback, kotlin.coroutines.Continuation continuationBase) {
        // The request's position at offset zero shifts the rectangle returned by the callback.
        long offset = cameraRequest.getPosition(0L);
        ActionEvent focusRect = (ActionEvent) cameraCallback.invoke();
        ActionEvent translatedRect = focusRect != null ? focusRect.translate(offset) : null;
        if (translatedRect != null) {
            // The int casts drop the fractional part of each edge. For example, left 10.7 becomes
            // 10 and right 99.9 becomes 99.
            Rect rect = new Rect((int) translatedRect.left, (int) translatedRect.top, (int) translatedRect.right, (int) translatedRect.bottom);
            // Passing false lets the owner scroll without requiring an immediate jump.
            this.owner.requestRectangleOnScreen(rect, false);
        }
        // A null rectangle does nothing, and the method returns Unit directly without suspending.
        return Unit.INSTANCE;
    }
}
