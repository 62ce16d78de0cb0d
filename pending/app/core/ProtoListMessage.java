/*
 * Protobuf-lite style message with an enabled flag tracked by a presence bit and four repeated
 * fields, each starting as the shared empty list. One default instance is created and registered
 * in the static initializer. dynamicMethod answers the runtime's requests for message info, new
 * instances, a builder factory, the default instance and a lazily created shared parser.
 */
package app.core;

import java.util.List;

public final class ProtoListMessage extends WrapperConfig {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    private int bitField0_;
    private boolean enabled_;
    private ProtoList entries = ProtoArrayList.EMPTY;
    private ProtoList labels_ = ProtoArrayList.EMPTY;
    private ProtoList tags_ = ProtoArrayList.EMPTY;
    private ProtoList values_ = ProtoArrayList.EMPTY;

    static {
        ProtoListMessage any = new ProtoListMessage();
        DEFAULT_INSTANCE = any;
        WrapperConfig.registerDefaultInstance(ProtoListMessage.class, any);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request codes are shifted down by one: 1 reports initialised (byte 1), 3 gives message
        // info, 4 a new instance, 5 the builder factory, 6 the default instance and 7 the parser.
        // Code 2 and any other code throw NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object newMessageInfo = new ProtoRawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumField.class, "", ProtoMessageField.class, "", ProtoStringField.class, "", "", ProtoEnumField.class});
                return newMessageInfo;
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoDefaultFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class; the volatile field makes a parser stored
                // inside the lock visible to threads that read it without locking.
                ProtoParser obj = PARSER;
                if (obj == null) {
                    synchronized (ProtoListMessage.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new ProtoLazyParser(DEFAULT_INSTANCE);
                            PARSER = obj;
                        }
                    }
                }
                return obj;
        }
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getTags() {
        return this.tags_;
    }

    public final List getLabels() {
        return this.labels_;
    }

    public final List getValues() {
        return this.values_;
    }

    public final boolean hasEnabled() {
        // Bit 0 of bitField0_ records whether enabled was set, which separates an explicit false
        // from an absent value.
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final ProtoList getEntries() {
        return this.entries;
    }
}
