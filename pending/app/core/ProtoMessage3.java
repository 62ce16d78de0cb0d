/*
 * Protobuf-lite style message with one bytes field, name_, plus a presence bit field. Parsing and
 * builder creation go through a shared default instance, and dynamicMethod answers the runtime's
 * requests for new instances, builders, schema info, the default instance and the parser.
 */
package app.core;

public final class ProtoMessage3 extends ForwardingTarget {
    /**
     * Registered in the static block so parseFrom, newBuilder and getParser all find the same
     * default instance.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private ByteString name_;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        ForwardingTarget.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    public ProtoMessage3() {
        // A fresh message starts with an empty name rather than null.
        ByteString byteString = ByteString.EMPTY;
        this.name_ = byteString;
    }

    public static ProtoMessage3 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage3) ForwardingTarget.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setName(ProtoMessage3 protoMessage3, ByteStringWrapper byteStringWrapper) {
        // A null value is rejected with NullPointerException before it is assigned.
        byteStringWrapper.getClass();
        protoMessage3.name_ = byteStringWrapper;
    }

    public final int getBitField() {
        return this.bitField0_;
    }

    public final ByteString getName() {
        return this.name_;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoParser getParser() {
        return (ProtoParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // The argument is shifted to a zero-based index into MessageKinds.kind, and any kind not
        // listed ends in throw null, which raises NullPointerException.
        switch (MessageKinds.kind[i2 - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // a single ReflectiveParser.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoMessage3.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ReflectiveParser();
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
