/*
 * Message type that holds a count and an optional SessionConfig, built on the ForwardingTarget
 * base, which routes generic operations through dispatchMethod. A single default instance is
 * registered with the base at class load. That instance then serves as the parse template, the
 * builder seed and the schema owner. The static setters change an instance in place, and only
 * setConfig records presence in bitField.
 */
package app.core;

public final class GameSessionProto extends ForwardingTarget {
    private static final GameSessionProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private SessionConfig config;
    private int count;

    static {
        // Built and registered once, at class load, before any parse or newBuilder call can reach
        // DEFAULT_INSTANCE.
        GameSessionProto defaultInstance = new GameSessionProto();
        DEFAULT_INSTANCE = defaultInstance;
        ForwardingTarget.registerDefault(GameSessionProto.class, defaultInstance);
    }

    public static GameSessionProto parseFrom(ByteInput input, ExtensionTable extensions) throws MessageParseException {
        return (GameSessionProto) ForwardingTarget.parse(DEFAULT_INSTANCE, input, extensions);
    }

    /**
     * count has no presence bit, so a count of zero cannot be told apart from an unset count.
     */
    public static void setCount(GameSessionProto gameSessionProto, int count) {
        gameSessionProto.count = count;
    }

    public static void setConfig(GameSessionProto gameSessionProto, SessionConfig config) {
        gameSessionProto.config = config;
        // Bit 1 of bitField marks config as set.
        gameSessionProto.bitField |= 1;
    }

    public static GameSessionBuilder newBuilder() {
        return (GameSessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The operation code is mapped through METHOD_INDEX with an offset of one, so code 1 reads
        // slot 0 of the table.
        switch (GameSessionSwitchMap.METHOD_INDEX[i - 1]) {
            case 1:
                return new GameSessionProto();
            case 2:
                return new GameSessionBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                GameSessionProto gameSessionProto = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(gameSessionProto, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so a parser published inside the
                // lock is seen fully built by threads that read it without the lock, and at most
                // one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GameSessionProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Never returns null: an unset config yields SessionConfig's default instance.
     */
    public final SessionConfig getConfig() {
        SessionConfig sessionConfig = this.config;
        return sessionConfig == null ? SessionConfig.defaultInstance() : sessionConfig;
    }
}
