/*
 * Immutable holder of a key format, an AEAD key wrapper, a byte payload and an optional integer
 * id, exposed through the KeyModelBase getters.
 */
package app.core;

public final class ActionsModel extends KeyModelBase {
    public final KeyFormatModel status;
    public final AeadKeyWrapper category;
    public final ByteStringHelper payload;
    /**
     * Boxed, so it may be null; getId returns it unchanged.
     */
    public final Integer id;

    public ActionsModel(KeyFormatModel keyFormatModel, AeadKeyWrapper aeadKeyWrapper, ByteStringHelper byteStringHelper, Integer num) {
        this.status = keyFormatModel;
        this.category = aeadKeyWrapper;
        this.payload = byteStringHelper;
        this.id = num;
    }

    @Override
    public final KeyFormatBase getStatus() {
        return this.status;
    }

    @Override
    public final Integer getId() {
        return this.id;
    }

    @Override
    public final ByteStringHelper getPayload() {
        return this.payload;
    }
}
