/*
 * Builds Kotlin Lazy delegates and picks the implementation from the thread-safety mode.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class DelegateFactory {
    public DelegateFactory() {
    }

    public static Lazy createDelegate(LazyThreadSafetyMode mode, Function0 initializer) {
        // Ordinal 0 gives SynchronizedLazy, 1 gives SafePublicationLazy and 2 gives UnsafeLazy,
        // following SYNCHRONIZED, PUBLICATION and NONE in declaration order. Any other ordinal
        // reports an unmatched branch and returns null.
        int ordinal = mode.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                UnsafeLazy delegate = new UnsafeLazy();
                delegate.initializer = initializer;
                delegate.value = DefaultInstanceHolder.INSTANCE;
                return delegate;
            } else {
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
        if (ordinal == 1) {
            SafePublicationLazy delegate = new SafePublicationLazy();
            delegate.initializer = initializer;
            delegate.value = DefaultInstanceHolder.INSTANCE;
            return delegate;
        }
        return new SynchronizedLazy(initializer, null, 2, null);
    }

    public static SynchronizedLazy createLazyDelegate(Function0 function) {
        // Always synchronized; a null function fails with NullPointerException before anything is
        // built.
        function.getClass();
        return new SynchronizedLazy(function, null, 2, null);
    }
}
