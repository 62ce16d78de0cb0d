/*
 * Sets the state on the current balance entry. It reads the balance id from the session store and,
 * if the store has an entry for it, puts back a copy carrying the new state.
 */
package app.core;

public final class StateUpdater3 {
   public final Repository2 provider;
   public final UserSessionStore timeSource;

   public StateUpdater3(Repository2 provider, UserSessionStore timeSource) {
      this.provider = provider;
      this.timeSource = timeSource;
   }

   public final void updateState(int state) {
      long balanceId = this.timeSource.getBalanceId();
      Store store = (Store) this.provider.store;
      BalanceInfo info = (BalanceInfo) store.entries.get(balanceId);
      // When no entry exists for the id, nothing is written.
      if (info != null) {
         store.put(BalanceInfo.copy$default(info, 0.0, null, state, 8063));
      }

   }
}
