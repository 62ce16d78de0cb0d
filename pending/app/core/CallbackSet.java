/*
 * Holds four zero-argument callbacks passed straight to BaseCallbackSet; DEFAULT is built once, at
 * class load, from the four DefaultCallbacks values.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CallbackSet extends BaseCallbackSet {
    public static final CallbackSet DEFAULT;

    static {
        DEFAULT = new CallbackSet(DefaultCallbacks.first, DefaultCallbacks.second, DefaultCallbacks.third, DefaultCallbacks.fourth);
    }

    public CallbackSet(Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        super(function0, function02, function03, function04);
    }
}
