/*
 * Protocol-buffer style message with one int field, value_. dynamicMethod answers the runtime's
 * requests by case number: a new instance, a builder, message info, the default instance, the
 * parser, or a byte. One default instance is created and registered when the class loads.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageBase {

    private static final ProtoMessage DEFAULT_INSTANCE;

    private int value_;

//region Dynamic methods

    @Override
    public final Object dynamicMethod(int method) {

        // The method number is translated through ProtoMethodSwitch.ORDINALS, offset by one. An
        // unmapped case reaches default, where throw null raises NullPointerException.
        switch (ProtoMethodSwitch.ORDINALS[method - 1]) {

            case 1: return new ProtoMessage();

            case 2: {

                return new Builder(DEFAULT_INSTANCE);
            }

            case 3: {

                Object[] fields = {""};

                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }

            case 4: return DEFAULT_INSTANCE;

            case 5: {

                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER. The lock is taken only while
                    // no parser exists, and the second read stops two threads from each creating
                    // one.
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultParser();
                        }
                    }
                }

                return parser;
            }

            case 6: return (byte) 1;

            default: throw null;
        }
    }
//endregion

//region Static functions

    public static ProtoMessage getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {

        return (Builder) DEFAULT_INSTANCE.newMutable();
    }
//endregion

//region Initializer
    
    static {
        
        DEFAULT_INSTANCE = new ProtoMessage();
        
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
//endregion

//region Static setters
    
    public static void setValue(ProtoMessage message, int value) {
        
        // Writes the field directly on the given message, without going through a builder.
        message.value_ = value;
    }
//endregion

//region Getters
    
    public final int getValue() {
        
        return value_;
    }
//endregion

//region Singleton values
    
    private static volatile Parser PARSER;
//endregion
}
