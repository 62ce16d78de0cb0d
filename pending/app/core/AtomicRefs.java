/*
 * Compare-and-set on an object field through Unsafe, returning true on success and false once the
 * field holds something other than expected.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class AtomicRefs {
    public static boolean compareAndSetRef(Unsafe unsafe, UnsafeTarget unsafeTarget, long offset, ObjectRef expected, ObjectRef update) {
        while (true) {
            if (unsafe.compareAndSwapObject(unsafeTarget, offset, expected, update)) {
                return true;
            }
            // A failed swap while the field still equals expected is retried.
            if (unsafe.getObject(unsafeTarget, offset) != expected) {
                return false;
            }
        }
    }
}
