/*
 * Immutable config update carrying one flag. Equality and hashing use only that flag, and toString
 * prints it under the label "AddBetMenu".
 */
package app.core;

public final class RaiseGameState extends ConfigUpdate {
    public final boolean raiseGame;

    public RaiseGameState(boolean raiseGame) {
        this.raiseGame = raiseGame;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the object must be another RaiseGameState
        // with the same flag; null and other types give false.
        if (this != obj) {
            return (obj instanceof RaiseGameState) && this.raiseGame == ((RaiseGameState) obj).raiseGame;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.raiseGame);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddBetMenu(raiseGame=");
        sb.append(this.raiseGame);
        sb.append(")");
        return sb.toString();
    }
}
