/*
 * Singleton factory that ignores its list, returns a new NoOpSortStrategy on every call and
 * reports sort order -1.
 */
package app.core;

import java.util.List;

public final class NoOpFactory2 implements FactoryProvider {
    public static final NoOpFactory2 INSTANCE = new NoOpFactory2();

    @Override
    public final SortStrategy create(List list) {
        return new NoOpSortStrategy();
    }

    @Override
    public final int getSortOrder() {
        return -1;
    }
}
