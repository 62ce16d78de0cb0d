/*
 * Hands a list to the base class's target, treated as a ListHandler, after checkInitialized runs.
 */
package app.core;

import java.util.ArrayList;

public final class ArrayListSender extends ViewModelBase2 {
    public final void sendList(ArrayList arrayList) {
        checkInitialized();
        ((ListHandler) this.target).handleList(arrayList);
    }

    public ArrayListSender(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
