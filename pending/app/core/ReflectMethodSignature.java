/*
 * Signature backed by a java.lang.reflect.Method; asString delegates to
 * ReflectSignatures.methodSignature on each call.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectMethodSignature extends BaseSignature {
    public final Method method;

    public ReflectMethodSignature(Method method) {
        super();
        this.method = method;
    }

    @Override
    public final String asString() {
        return ReflectSignatures.methodSignature(this.method);
    }
}
