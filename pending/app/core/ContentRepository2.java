/*
 * Declares lookups of items by Name and LookupSource, a filter-based query, a single
 * ClassifierItem lookup, and sets of keys and values for implementations to supply.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface ContentRepository2 {
    ScopeFilter DEFAULT_FILTER = ScopeFilter.DEFAULT;

    Collection queryItems(Name name, LookupSource location);

    Collection observeItems(DescriptorFilter filter, Function1 nameFilter);

    Set getKeys();

    Set getKeysSnapshot();

    Collection queryItemsFlow(Name name, LookupSource location);

    ClassifierItem getItem(Name name, LookupSource location);

    Set getValues();
}
