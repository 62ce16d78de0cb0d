/*
 * Chooses an adapter for methods whose raw return type is CompletableFuture and returns null for
 * any other type. The future's first type argument decides the result: for Response<Foo> it builds
 * an ApiHolder over Foo, and for any other argument a MultiTypeWrapper over that argument.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends ServiceInterceptor {
    public final Sequenced get(Type type, Annotation[] annotationArr) {
        if (TypeUtils.getRawType(type) != CompletableFuture.class) {
            return null;
        } else {
            if (type instanceof ParameterizedType) {
                final Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)type);
                // Upper bounds are used, so CompletableFuture<? extends Foo> resolves to Foo just
                // as CompletableFuture<Foo> does.
                if (TypeUtils.getRawType(innerType) != Response.class) {
                    return new MultiTypeWrapper(innerType, 11);
                } else if (innerType instanceof ParameterizedType) {
                    return new ApiHolder(TypeUtils.getParameterUpperBound(0, (ParameterizedType)innerType), 15);
                } else {
                    // A raw Response, and on the outer branch a raw CompletableFuture, leaves no
                    // body type to adapt. Both are reported through CoroutineErrors.fail with
                    // these messages.
                    CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                    return null;
                }
            } else {
                CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
                return null;
            }
        }
    }
}
