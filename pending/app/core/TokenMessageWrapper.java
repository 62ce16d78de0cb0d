/*
 * Exposes the token string of a wrapped message; getTokenValue needs the wrapped object to be a
 * TokenMessage, or its cast fails.
 */
package app.core;

public final class TokenMessageWrapper extends ViewModelBase2 {
    public TokenMessageWrapper(WrapperConfig tokenMessage) {
        super(tokenMessage);
    }

    public final String getTokenValue() {
        return ((TokenMessage) this.wrapped).getValue();
    }
}
