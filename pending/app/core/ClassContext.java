/*
 * Bundles a data repository, a type-parameter owner and a list of type parameters in final fields,
 * keeping the list reference exactly as given.
 */
package app.core;

import java.util.List;

public final class ClassContext {
    public final AppDataRepository context;
    public final SendService typeParameterOwner;
    public final List typeParameters;

    public ClassContext(AppDataRepository appDataStore, SendService typeParameterAdder, List list) {
        this.context = appDataStore;
        this.typeParameterOwner = typeParameterAdder;
        this.typeParameters = list;
    }
}
