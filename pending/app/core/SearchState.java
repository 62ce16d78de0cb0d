package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;

/**
 * The query starts empty and the list starts as the shared empty instance, so neither is null
 * before the first search.
 */
public final class SearchState {
    public final androidx.compose.runtime.MutableState searchQuery = StateFlowKt.MutableStateFlow("");
    public List items = EmptyListValue.INSTANCE;
}
