/*
 * Reports whether the spin settings in the held search context are enabled.
 */
package app.core;

public final class ValueWrapper4 {
    public final SearchContext holder;

    public ValueWrapper4(SearchContext searchContext) {
        this.holder = searchContext;
    }

    public final boolean isEnabled() {
        return this.holder.spinSettings.enabled;
    }
}
