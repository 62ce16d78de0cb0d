/*
 * Reaches a RoundStore through the held GameRoundSource's mapper, walking the chain again on every
 * getStore call.
 */
package app.core;

public final class RoundStoreReader {
    public final GameRoundSource holder;

    public RoundStoreReader(GameRoundSource gameRoundSource) {
        this.holder = gameRoundSource;
    }

    public final RoundStore getStore() {
        return this.holder.mapper.holder;
    }
}
