/*
 * A coroutine context element under the key given to its constructor, carrying a mutable
 * isCompleted flag. It also holds one IntProvider, built with 3 when the class loads.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CachedContinuation extends AbstractCoroutineContextElement {

    public static final IntProvider defaultProvider;
    public boolean isCompleted;

    static {
        defaultProvider = new IntProvider(3);
    }

    public CachedContinuation(CoroutineContext.Key key) {
        super(key);
    }
}
