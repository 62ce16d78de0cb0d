/*
 * A protobuf-lite style message with a single optional ConfigData field. A default instance is
 * registered at class load, and newBuilder, parseFrom and the generic calls in dynamicMethod all
 * work from it. dynamicMethod maps a 1-based method code through ConfigMessageMethods.ordinals to
 * build new instances or builders, return the default instance, or return a parser that is created
 * lazily once.
 */
package app.core;

public final class ConfigMessage extends ForwardingTarget {
    /**
     * Bit 0 records whether config was explicitly set.
     */
    private int bitField0;
    private ConfigData config;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage parseFrom(t6m data, f7m extensionRegistry) throws MessageParseException {
        return (ConfigMessage) ForwardingTarget.parseMessage(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    /**
     * Stores the value and sets the presence bit without checking for null.
     */
    public static void setConfig(ConfigMessage instance, ConfigData value) {
        instance.config = value;
        instance.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is 1-based; a code whose mapped ordinal has no case reaches the default branch,
        // and throw null raises NullPointerException.
        switch (ConfigMessageMethods.ordinals[method - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile PARSER, so concurrent first callers share
                // a single DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            default: {
                throw null;
            }
        }
    }

    public final ConfigData getConfig() {
        ConfigData value = this.config;
        // Never returns null: an unset field reads as the ConfigData default instance.
        return value == null ? ConfigData.getDefaultInstance() : value;
    }

    static {
        // Must run before any builder or parse call, because those all start from
        // DEFAULT_INSTANCE.
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ForwardingTarget.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
}
