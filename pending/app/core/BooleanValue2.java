/*
 * Immutable Store holding a single boolean fixed at construction; getValue returns it boxed as a
 * Boolean.
 */
package app.core;

public final class BooleanValue2 implements Store {
    public final boolean value;

    public BooleanValue2(boolean bl) {
        this.value = bl;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
