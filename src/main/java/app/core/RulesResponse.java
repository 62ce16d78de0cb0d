package app.core;

/**
 * A registration field's rules as the server sends them (`RulesResponse`: `min`), read and written by its generated
 * serializer (`RulesResponseSerializer`). The field is optional: bit 0 of seenMask tells that it was read; absent, it stays
 * null.
 */
public final class RulesResponse {
    public final Integer min;

    public RulesResponse(int seenMask, Integer min) {
        this.min = (seenMask & 1) != 0 ? min : null;
    }
}
