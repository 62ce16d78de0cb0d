/*
 * Supplies the defaults for a CompanionImpl of the given kind. The default item list holds a
 * single ServiceItem(1). There are two interceptors, in this order: a FutureInterceptor, then an
 * ExecutorInterceptor bound to the given executor.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DefaultServiceFactory extends CompanionImpl {
    @Override
    public final List createDefaultItems() {
        return Collections.singletonList(new ServiceItem(1));
    }

    @Override
    public final List createInterceptors(Executor executionContext) {
        return Arrays.asList(new ServiceInterceptor[]{new FutureInterceptor(), new ExecutorInterceptor(executionContext)});
    }

    public DefaultServiceFactory(int kind) {
        super(kind);
    }
}
