/*
 * transform returns the stored value for any container; the index is kept but does not change the
 * result.
 */
package app.core;

public final class IndexedValue2 implements StateMapper {
    public final int index;
    public final Object value;

    public IndexedValue2(Object legacyRegistrar, int type) {
        this.index = type;
        this.value = legacyRegistrar;
    }

    @Override
    public final Object transform(Session container) {
        int kind = this.index;
        return this.value;
    }
}
