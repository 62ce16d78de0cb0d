package app.core;

import java.util.List;

/**
 * The query starts empty and the list starts as the shared empty instance, so neither is null
 * before the first search.
 */
public final class SearchState {
    public final MutableValue searchQuery = StateFlowFactory.create("");
    public List items = EmptyListValue.INSTANCE;
}
