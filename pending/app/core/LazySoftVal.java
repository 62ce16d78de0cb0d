/*
 * Caches an initializer's result behind a SoftReference, so the value can be dropped under memory
 * pressure and is then recomputed on the next invoke. A null result is stored as the NULL_VALUE
 * sentinel, so it is cached like any other value instead of rerunning the initializer each time.
 */
package app.core;

import java.lang.ref.SoftReference;

import kotlin.jvm.functions.Function0;

public final class LazySoftVal implements Function0 {
    public static final CompatHelper NULL_VALUE = new CompatHelper(26);
    public volatile SoftReference cached;
    public final Function0 initializer;

    public LazySoftVal(Object value, Function0 initializer) {
        if (initializer == null) {
            CoroutineErrors.illegalArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }
        this.cached = null;
        this.initializer = initializer;
        if (value != null) {
            this.cached = new SoftReference(value);
        }
    }

    @Override
    public final Object invoke() {
        Object cachedValue;
        Object nullValue = NULL_VALUE;
        SoftReference softReference = this.cached;
        if (softReference == null || (cachedValue = softReference.get()) == null) {
            cachedValue = this.initializer.invoke();
            // Two threads that both find the cache empty can each run the initializer, and the
            // later write replaces the earlier one.
            this.cached = new SoftReference(cachedValue != null ? cachedValue : NULL_VALUE);
            return cachedValue;
        }
        if (cachedValue == nullValue) {
            return null;
        }
        return cachedValue;
    }
}
