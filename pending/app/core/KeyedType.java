/*
 * Implementers supply getKey; getType defaults to KeyedTypeLambdas.TYPE_DEFAULT.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface KeyedType {
    default Function1 getType() {
        return KeyedTypeLambdas.TYPE_DEFAULT;
    }

    Function1 getKey();
}
