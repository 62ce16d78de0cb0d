/*
 * Message holding a version, a settings sub-message and a byte payload. A single default instance,
 * registered in the static block, answers parser, builder and schema requests through dispatch.
 * The static setters write fields directly on the instance they are given.
 */
package app.core;

public final class GameCategoryConfig extends ForwardingTarget {
    private static final GameCategoryConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 0 records that settings was set explicitly.
     */
    private int bitField;
    private ByteSequence payload = ByteSequence.EMPTY;
    private ProtoMessage settings;
    private int version;

    public static MessageParser parser() {
        // Delegates to dispatch with 7, which picks its case through DispatchSwitchMap.ORDINALS.
        return (MessageParser) DEFAULT_INSTANCE.dispatch(7);
    }

    public static GameCategoryConfig parseFrom(ByteSequence data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (GameCategoryConfig) ForwardingTarget.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setPayload(GameCategoryConfig $this, ByteSequenceWrapper value) {
        // getClass is called only so that a null payload throws NullPointerException before it is
        // stored. Unlike setSettings, no presence bit is set.
        value.getClass();
        $this.payload = value;
    }

    public static void setSettings(GameCategoryConfig $this, ProtoMessage value) {
        $this.settings = value;
        $this.bitField |= 1;
    }

    public static GameCategoryConfigBuilder newBuilder() {
        return (GameCategoryConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method) {
        // method is one-based, and ORDINALS maps it to a case number. Any other case ends in throw
        // null, which raises NullPointerException.
        switch (DispatchSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new GameCategoryConfig();
            case 2:
                return new GameCategoryConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                GameCategoryConfig defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile read avoids locking once a parser exists.
                // The second read inside the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GameCategoryConfig.class) {
                        MessageParser current = PARSER;
                        parser = current;
                        if (parser == null) {
                            ReflectionParser reflectionParser = new ReflectionParser();
                            parser = reflectionParser;
                            PARSER = reflectionParser;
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

    public final int getVersion() {
        return this.version;
    }

    public final ProtoMessage getSettings() {
        ProtoMessage settings = this.settings;
        // An unset settings field reads as the ProtoMessage default rather than null.
        if (settings == null) {
            return ProtoMessage.getDefaultInstance();
        }
        return settings;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }

    static {
        // The default instance must exist and be registered before parser, newBuilder or parseFrom
        // can use it.
        GameCategoryConfig defaultInstance = new GameCategoryConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ForwardingTarget.registerDefaultInstance(GameCategoryConfig.class, defaultInstance);
    }
}
