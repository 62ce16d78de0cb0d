/*
 * Message with an int number and a long timestamp built on ForwardingTarget: one default instance
 * is registered with ForwardingTarget when the class loads, builders come from that instance, and
 * dispatch answers requests by kind, returning a new message, a builder, schema info, the default
 * instance, a parser or a byte. The static setters write the fields directly without any checks.
 */
package app.core;

public final class ProtoMessage4 extends ForwardingTarget {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    /**
     * volatile so the double-checked creation in dispatch publishes a fully constructed parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private long timestamp_;
    private int number_;

    static {
        ProtoMessage4 number = new ProtoMessage4();
        DEFAULT_INSTANCE = number;
        ForwardingTarget.registerDefaultInstance(ProtoMessage4.class, number);
    }

    public static void setNumber(ProtoMessage4 number, int value) {
        number.number_ = value;
    }

    public static void setTimestamp(ProtoMessage4 number, long timestamp) {
        number.timestamp_ = timestamp;
    }

    public static IntLongMessageBuilder newBuilder() {
        return (IntLongMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method) {
        // The method number is mapped through MethodKindMap.ORDINALS at index method - 1, so it
        // must be at least 1; 0 would index -1 and throw ArrayIndexOutOfBoundsException.
        switch (MethodKindMap.ORDINALS[method - 1]) {
            case 1:
                return new ProtoMessage4();
            case 2:
                return new IntLongMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parserDefault = PARSER;
                if (parserDefault == null) {
                    synchronized (ProtoMessage4.class) {
                        // PARSER is read again inside the class lock, so two threads racing here
                        // create at most one parser.
                        parserDefault = PARSER;
                        if (parserDefault == null) {
                            parserDefault = new DefaultParser();
                            PARSER = parserDefault;
                        }
                    }
                }
                return parserDefault;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getNumber() {
        return this.number_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
