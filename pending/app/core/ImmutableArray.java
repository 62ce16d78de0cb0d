/*
 * An immutable list over the first length slots of an array, starting at offset zero, with one
 * shared empty instance.
 */
package app.core;

import java.util.Objects;

public final class ImmutableArray extends BaseImmutableList {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(int length, Object[] elements) {
        // The array is stored without copying, so whoever builds it must not change it afterwards.
        this.elements = elements;
        this.length = length;
    }

    @Override
    public int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // Copies exactly length elements to the start of the target and returns that count; a
        // shorter target throws.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public Object get(int index) {
        ElementIndexChecks.checkElementIndex(index, this.length);
        Object result = this.elements[index];
        // A null slot inside the range throws NullPointerException instead of being returned.
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int internalLength() {
        return this.length;
    }

    @Override
    public int internalOffset() {
        return 0;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
