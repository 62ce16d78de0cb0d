/*
 * A Kotlin function reference to SimpleBase's two-int min, offered as a singleton Function2.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, SimpleBase.class, "min", "min(II)I", 1);

    public IntMinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Accepts any Number and compares int values, so 2.9 and 3 give 2, because 2.9 truncates
        // to 2 first.
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
