/*
 * Replaces the account info in the game state's spin settings snapshot with the given value, then
 * passes its id to GameStateSnapshot.checkField.
 */
package app.core;

public final class AppBalanceUpdater {
    public final SearchContext gameState;

    public AppBalanceUpdater(SearchContext gameState) {
        this.gameState = gameState;
    }

    public final void updateAppBalance(AccountInfo appBalance) {
        GameStateSnapshot snapshot = this.gameState.spinSettings;
        snapshot.accountInfo = appBalance;
        GameStateSnapshot.checkField(appBalance.id, "appBalance.Id");
    }
}
