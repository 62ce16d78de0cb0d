/*
 * Holds one StoreFactory, built once from a non-null ComponentEnv and the fixed argument 12.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StoreHolder2 {
    public final StoreFactory store;

    public StoreHolder2(ComponentEnv componentEnv) {
        super();
        Intrinsics.checkNotNullParameter(componentEnv, "");
        this.store = new StoreFactory(componentEnv, 12);
    }
}
