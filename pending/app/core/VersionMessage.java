/*
 * Defines a generated-style message holding a single int, version_, tagged as field 1, with one
 * shared default instance created and registered when the class loads. parseFrom delegates to the
 * base parser, using that default as the prototype. The base class calls dynamicMethod to get
 * schema info, fresh instances, a holder around the default and a lazily created parser.
 */
package app.core;

public final class VersionMessage extends MessageLiteBase {
    private static final VersionMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod. volatile lets the unlocked read see a fully
     * published parser.
     */
    private static volatile StateMarker PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionMessage versionMessage = new VersionMessage();
        DEFAULT_INSTANCE = versionMessage;
        // Registration happens once, when the class loads, so lookups by class find this default.
        MessageLiteBase.registerDefaultInstance(VersionMessage.class, versionMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(CodedInput codedInput, EmptyRegistryHolder emptyRegistryHolder) throws InvalidMessageException {
        return (VersionMessage) MessageLiteBase.parsePartialFrom(DEFAULT_INSTANCE, codedInput, emptyRegistryHolder);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Each index selects one service. Unknown indices log an error and return null.
        switch (BundleHelper.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the fast path reads the field once, and only a null
                // result takes the class lock and checks again, so at most one ParserImpl is ever
                // stored.
                StateMarker stateMarker = PARSER;
                if (stateMarker == null) {
                    StateMarker stateMarker2;
                    synchronized (VersionMessage.class) {
                        stateMarker2 = PARSER;
                        if (stateMarker2 == null) {
                            stateMarker2 = new ParserImpl();
                            PARSER = stateMarker2;
                        }
                    }
                    return stateMarker2;
                }
                return stateMarker;
            default:
                ErrorLogger2.logError();
                return null;
        }
    }
}
