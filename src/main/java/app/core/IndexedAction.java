package app.core;

import kotlin.jvm.functions.Function2;

public final class IndexedAction {
    public final int index;
    public final Function2 action;

    public IndexedAction(int i, Function2 function2) {
        this.index = i;
        this.action = function2;
    }
}
