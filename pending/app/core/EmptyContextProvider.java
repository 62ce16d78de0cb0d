/*
 * Singleton coroutine scope whose context is always the empty coroutine context, so it has no job
 * or dispatcher of its own.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContextProvider implements CoroutineScope {
    public static final EmptyContextProvider INSTANCE = new EmptyContextProvider();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
