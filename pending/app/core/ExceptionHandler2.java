/*
 * Coroutine exception handler, exposed as a singleton, that prints every exception it receives to
 * standard error. Each print is done under one shared static lock, so traces from concurrent
 * coroutines do not interleave. Its equals() treats any ExceptionHandler2 or ExceptionHandlerAlt
 * as equal, regardless of the context key it was built with.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final ExceptionHandler2 INSTANCE = new ExceptionHandler2(CompanionImpl.INSTANCE);
    public static final Object LOCK = new Object();

    static {
        new ArrayList<>();
        new LinkedHashMap<>();
    }

    public ExceptionHandler2(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality ignores instance state entirely, so every instance of either handler class
        // compares equal.
        return o instanceof ExceptionHandler2 || o instanceof ExceptionHandlerAlt;
    }

    @Override
    public final void handleException(Throwable e, CoroutineContext context) {
        // Reports the exception while holding the lock.
        synchronized (LOCK) {
            e.printStackTrace();
        }
    }
}
