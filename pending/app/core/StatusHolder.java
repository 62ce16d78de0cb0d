/*
 * Reports whether withdrawal is enabled by reading the holder's spin settings on every call.
 */
package app.core;

public final class StatusHolder {
    public final SearchContext holder;

    public StatusHolder(SearchContext holder) {
        this.holder = holder;
    }

    public final boolean isWithdrawEnabled() {
        return holder.spinSettings.withdrawEnabled;
    }
}
