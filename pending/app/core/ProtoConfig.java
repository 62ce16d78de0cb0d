/*
 * Message type holding a payload, a version and a data block, with a single default instance
 * registered at class load. The static parser and builder helpers work by dispatching an operation
 * number on that default instance. The static setters write fields of a given instance directly.
 */
package app.core;

public final class ProtoConfig extends ForwardingTarget {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField;
    private PayloadMessage payload;
    private int version;
    private ByteBlock data = ByteBlock.EMPTY;

    static {
        // The default instance must exist before registerDefault and before any helper dispatches
        // on it, so it is created in the static initializer.
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ForwardingTarget.registerDefault(ProtoConfig.class, defaultInstance);
    }

    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dispatch(7);
    }

    public static ProtoConfig parseFrom(ByteBlock bytes, ExtensionLookup extensions) throws InvalidMessageException {
        return (ProtoConfig) ForwardingTarget.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    /**
     * Resets only the field; bitField is left as it is.
     */
    public static void clearVersion(ProtoConfig config) {
        config.version = 0;
    }

    public static void setData(ProtoConfig config, ByteBlock data) {
        data.getClass();
        config.data = data;
    }

    public static void setPayload(ProtoConfig config, PayloadMessage payload) {
        config.payload = payload;
        // Bit 1 of bitField records that a payload was set; getPayload does not consult it.
        config.bitField |= 1;
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteBlock getData() {
        return data;
    }

    @Override
    public final Object dispatch(int operation) {
        // The operation number is 1-based: it indexes ordinals at operation - 1, so operation 0
        // throws ArrayIndexOutOfBoundsException, and ordinals without a case reach the default
        // branch.
        switch (ProtoDispatchMap.ordinals[operation - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER lets reads skip the lock once it is
                // set, and the second read inside the lock stops two threads from each creating a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any ordinal without a case.
                throw null;
        }
    }

    public final int getVersion() {
        return version;
    }

    public final PayloadMessage getPayload() {
        PayloadMessage payload2 = this.payload;
        // A missing payload reads as PayloadMessage's default instance, so this getter does not
        // return null for an unset payload.
        return payload2 == null ? PayloadMessage.getDefaultInstance() : payload2;
    }
}
