/*
 * Records an account in the tracker: its id goes into the id store first, then the whole info into
 * the info store.
 */
package app.core;

public final class EventDispatcher4 {
    public final AnalyticsTracker store;

    public EventDispatcher4(AnalyticsTracker analyticsTracker) {
        analyticsTracker.getClass();
        this.store = analyticsTracker;
    }

    public final void dispatch(AccountInfo accountInfo) {
        // A null account throws here, before either store is touched.
        accountInfo.getClass();
        this.store.idStore().insert(accountInfo.id);
        this.store.infoStore().insert(accountInfo);
    }
}
