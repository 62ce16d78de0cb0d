/*
 * A message type with a header, payload bytes and a revision. It keeps one default instance,
 * registered when the class loads, and that instance backs parsing, building and the parser
 * accessor. dynamicMethod dispatches by index to create instances, builders, schema info, the
 * default instance or the shared parser.
 */
package app.core;

public final class ProtoSession extends ForwardingTarget {
    private static final ProtoSession DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod; volatile, so other threads see a fully built parser.
     */
    private static volatile MessageParser parserCache;
    /**
     * Bit 0 records that a header was set.
     */
    private int bitField;
    private KeyTypeInfo header;
    /**
     * Starts as ByteString.EMPTY, and setPayload rejects null, so getPayload never returns null.
     */
    private ByteString payload = ByteString.EMPTY;
    private int revision;

    static {
        ProtoSession instance = new ProtoSession();
        DEFAULT_INSTANCE = instance;
        ForwardingTarget.registerDefaultInstance(ProtoSession.class, instance);
    }

    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static ProtoSession parseFrom(ByteString bytes, ExtensionLookup extensions) throws ProtoParseException {
        return (ProtoSession) ForwardingTarget.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
    }

    public static void setPayload(ProtoSession session, ByteString payload) {
        payload.getClass();
        session.payload = payload;
    }

    public static void setHeader(ProtoSession session, KeyTypeInfo header) {
        session.header = header;
        // marks the header as present
        session.bitField |= 1;
    }

    public static ContextWrapper2 newBuilder() {
        return (ContextWrapper2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getPayload() {
        return payload;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        // Index i is 1-based and is mapped through MethodIndexMap.VALUES before dispatch; an
        // unmapped result throws NullPointerException.
        switch (MethodIndexMap.VALUES[i - 1]) {
            case 1:
                return new ProtoSession();
            case 2:
                return new ContextWrapper2(DEFAULT_INSTANCE);
            case 3:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: a fast unlocked read, then a recheck under the class
                // lock, so only one parser is created.
                MessageParser messageParser2 = parserCache;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (ProtoSession.class) {
                    messageParser = parserCache;
                    if (messageParser == null) {
                        messageParser = new ReflectionParser();
                        parserCache = messageParser;
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getRevision() {
        return revision;
    }

    public final KeyTypeInfo getHeader() {
        KeyTypeInfo header = this.header;
        // Never null: an unset header falls back to KeyTypeInfo's default instance.
        return header == null ? KeyTypeInfo.getDefaultInstance() : header;
    }
}
