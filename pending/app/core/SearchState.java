/*
 * Holds a Compose state for the search query, starting as an empty string, and a replaceable items
 * list that starts as EmptyListValue.INSTANCE.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

public final class SearchState {
    public final androidx.compose.runtime.MutableState searchQuery = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public List items = EmptyListValue.INSTANCE;
}
