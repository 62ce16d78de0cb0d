/*
 * Defines a message type with name, title, settings and bit-field state, and answers the base
 * class's dispatchMethod requests. When the class loads, a static block builds the default
 * instance and registers it with WrapperConfig. dispatchMethod then returns one of several things:
 * a byte flag, message info, a fresh empty instance, an InstanceWrapper, the default instance, or
 * a parser shared by all callers.
 */
package app.core;

public final class ProtoRequest extends WrapperConfig {
    private String name;

    private int bitField;
    private Settings settings;
    private String title;

    public ProtoRequest() {
        // The strings start empty instead of null.
        name = "";
        title = "";
    }

    static {
        ProtoRequest defaultInstance = new ProtoRequest();
        DEFAULT_INSTANCE = defaultInstance;
        WrapperConfig.registerDefaultInstance(ProtoRequest.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The argument is shifted down by one before the switch; for example, 1 reaches case 0 and
        // returns 1 as a byte.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", ""};
                return new MessageInfo(ProtoRequest.DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new ProtoRequest();
            case 4:
                return new InstanceWrapper(ProtoRequest.DEFAULT_INSTANCE);
            case 5:
                return ProtoRequest.DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read once without a lock, then
                // read again under the class lock, so only one parser is ever stored.
                MessageParser messageParser = instance;
                if (messageParser == null) {
                    synchronized (ProtoRequest.class) {
                        messageParser = instance;
                        if (messageParser == null) {
                            messageParser = new ParserWrapper(ProtoRequest.DEFAULT_INSTANCE);
                            instance = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser instance;
    private static final ProtoRequest DEFAULT_INSTANCE;
}
