/*
 * Immutable set holding exactly one non-null element. Its size, iteration, membership, hashing and
 * text all come from that element.
 */
package app.core;

public final class SingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonSet(Object obj) {
        // getClass throws NullPointerException on null, so the set can never hold null.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final ImmutableListType asList() {
        ListBuilder listBuilder = ImmutableListType.BUILDER;
        Object[] objArr = {this.element};
        FragmentUtils.validateRange(1, objArr);
        return ImmutableListType.of(1, objArr);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only slot 0 and returns 1, so the given array needs room at index 0.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, which keeps the Set rule that a set's hash is the sum of its
        // elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
