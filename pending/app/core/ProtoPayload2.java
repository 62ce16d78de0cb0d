/*
 * Message type whose single default instance is registered with WrapperConfig when the class
 * loads. dynamicMethod serves generated-message requests by index: an initialized flag, schema
 * info, a new instance, a builder, the default instance and a lazily created parser.
 */
package app.core;

public final class ProtoPayload2 extends WrapperConfig {
    private static final ProtoPayload2 DEFAULT_INSTANCE = new ProtoPayload2();
    /**
     * Created on first request in dynamicMethod. It is volatile so the unlocked read there sees a
     * fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    private int bitField;
    private boolean hasValue;
    private GameItemList items = ProtoArrayList.EMPTY;
    private String text = "";

    static {
        // Runs once at class load, so the default instance is available before any parsing or
        // building.
        WrapperConfig.registerDefaultInstance(ProtoPayload2.class, DEFAULT_INSTANCE);
    }

    public final String getText() {
        return this.text;
    }

    // Generated-message operations, selected by index.
    @Override
    public final Object dynamicMethod(int i) {
        MessageParser parser;
        // The index is shifted down by one before matching. For example, i = 7 gives ordinal 6 and
        // returns the parser, and i = 5 gives ordinal 4 and returns a new builder.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", GameItem.class, ""});
        } else if (ordinal == 3) {
            return new ProtoPayload2();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                // Double-checked locking: the fast path skips the lock once a parser exists. The
                // re-check inside the lock ensures concurrent first calls create only one parser.
                MessageParser current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (ProtoPayload2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            } else {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
