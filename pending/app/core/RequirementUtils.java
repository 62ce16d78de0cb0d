/*
 * Two static helpers, one for building comparisons and one for ordering values.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public class RequirementUtils {
    public static SortComparator requireNotEmpty(Function1... functions) {
        if (functions.length > 0) {
            return new SortComparator(functions, 0);
        }
        CoroutineErrors.fail("Failed requirement.");
        return null;
    }

    /**
     * Nulls sort first and two nulls are equal: (null, 5) gives -1, (5, null) gives 1, and (null,
     * null) gives 0.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return (b == null) ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
