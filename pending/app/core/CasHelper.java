/*
 * Retries an Unsafe object compare-and-swap while the field still holds the expected value; it
 * returns true on success and false once another value appears.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class CasHelper {
    public static boolean compareAndSwapField(Unsafe unsafe, UnsafeTarget unsafeTarget, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(unsafeTarget, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(unsafeTarget, j) == obj);
        return false;
    }
}
