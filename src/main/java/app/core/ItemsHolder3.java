/*
 * Holds a mutable state flow of items that starts as an empty list.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemsHolder3 {
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
}
