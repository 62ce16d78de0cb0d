/*
 * Holds a snapshot of the popular games list together with an auth flag, and compares snapshots by
 * value.
 */
package app.core;

import java.util.ArrayList;

public final class PopularGamesState implements ContentState {
    public final boolean auth;
    public final ArrayList popularGames;

    public PopularGamesState(ArrayList popularGames, boolean auth) {
        this.auth = auth;
        this.popularGames = popularGames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PopularGamesState) {
                PopularGamesState popularGamesState = (PopularGamesState) obj;
                // popularGames must not be null, since equals and hashCode call methods on it.
                if (this.auth == popularGamesState.auth && this.popularGames.equals(popularGamesState.popularGames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal states hash alike. With an empty list (hash
        // 1) and auth true this gives 1 + 31 × 1231 = 38162.
        return this.popularGames.hashCode() + (Boolean.hashCode(this.auth) * 31);
    }

    @Override
    public final String toString() {
        return "PopularGames(auth=" + this.auth + ", popularGames=" + this.popularGames + ")";
    }
}
