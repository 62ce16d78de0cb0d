/*
 * Defines a message with two optional key fields, an AES-CTR key and an AES-GCM key, and records
 * which of them are set in bitField0. One default instance is registered when the class loads. It
 * serves as the template for builders, for parsing and for the parser that is created lazily.
 * dynamicMethod answers the message runtime's requests by case number.
 */
package app.core;

public final class ConnectionConfig extends ForwardingTarget {
    private static final ConnectionConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser = null;
    /**
     * Bit 1 marks the CTR key as set and bit 2 the GCM key. The setters here only add bits and
     * never clear them.
     */
    private int bitField0;
    private AesCtrKeyProto aesCtrKey;
    private AesGcmKeyProto aesGcmKey;

    static {
        DEFAULT_INSTANCE = new ConnectionConfig();
        ForwardingTarget.registerDefaultInstance(ConnectionConfig.class, DEFAULT_INSTANCE);
    }

    public static ConnectionConfigBuilder newBuilder() {
        return (ConnectionConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAesCtrKey(ConnectionConfig config, AesCtrKeyProto key) {
        config.aesCtrKey = key;
        config.bitField0 |= 1;
    }

    public static void setAesGcmKey(ConnectionConfig config, AesGcmKeyProto key) {
        config.aesGcmKey = key;
        config.bitField0 |= 2;
    }

    public static ConnectionConfig parseFrom(BytePayload payload, ExtensionLookup extensions) throws InvalidMessageException {
        return (ConnectionConfig) ForwardingTarget.parseFrom(DEFAULT_INSTANCE, payload, extensions);
    }

    /**
     * An unset field reads as the key type's default instance, so callers get an object rather
     * than null.
     */
    public final AesCtrKeyProto getAesCtrKey() {
        AesCtrKeyProto key = this.aesCtrKey;
        return key == null ? AesCtrKeyProto.getDefaultInstance() : key;
    }

    public final AesGcmKeyProto getAesGcmKey() {
        AesGcmKeyProto key = this.aesGcmKey;
        return key == null ? AesGcmKeyProto.getDefaultInstance() : key;
    }

    @Override
    public final Object dynamicMethod(int counter) {
        MessageParser parserValue;
        // The counter is mapped through MethodSwitchMap.ordinals before the switch. Case 4 returns
        // the shared default instance and case 6 returns the byte 1.
        switch (MethodSwitchMap.ordinals[counter - 1]) {
            case 1:
                return new ConnectionConfig();
            case 2:
                return new ConnectionConfigBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Uses double-checked creation: the volatile field is read once without a lock,
                // and only the first thread to find it null inside the lock creates the parser.
                MessageParser current = parser;
                if (current != null) {
                    return current;
                }
                synchronized (ConnectionConfig.class) {
                    parserValue = parser;
                    if (parserValue == null) {
                        parserValue = new DefaultMessageParser();
                        parser = parserValue;
                    }
                }
                return parserValue;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
