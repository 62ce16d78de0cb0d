/*
 * Success result of GamesResult holding a games list. equals, hashCode and toString all delegate
 * to that list, so two results with equal lists are equal. games must not be null, because equals
 * and hashCode call it directly.
 */
package app.core;

import java.util.ArrayList;

public final class GamesSuccess2 implements GamesResult {

    public final ArrayList games;

    public GamesSuccess2(ArrayList games) {
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamesSuccess2)) {
            return false;
        }
        GamesSuccess2 gamesSuccess = (GamesSuccess2) obj;
        return this.games.equals(gamesSuccess.games);
    }

    @Override
    public final int hashCode() {
        return this.games.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(games=");
        sb.append(this.games);
        sb.append(")");
        return sb.toString();
    }
}
