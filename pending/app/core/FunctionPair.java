/*
 * Adapts two Kotlin functions to l4h: b passes its value to mapper and g passes the k3h scope and
 * value to combiner, each returning the function's result unchanged.
 */
package app.core;

import app.core.k3h;
import app.core.l4h;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionPair implements l4h {
    public final Function2 combiner;
    public final Function1 mapper;

    public FunctionPair(Function2 function2, Function1 function1) {
        this.combiner = function2;
        this.mapper = function1;
    }

    @Override
    public final Object b(Object value) {
        return this.mapper.invoke(value);
    }

    @Override
    public final Object g(k3h scope, Object obj) {
        return this.combiner.invoke(scope, obj);
    }
}
