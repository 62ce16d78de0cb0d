/*
 * Holds one GameRoundSource in a final field.
 */
package app.core;

public final class ValueHolder {
    public final GameRoundSource value;

    public ValueHolder(GameRoundSource source) {
        this.value = source;
    }
}
