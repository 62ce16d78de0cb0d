/*
 * Protobuf-lite style message with an int number, two Blob fields and a boolean flag. Presence is
 * tracked with bits 1, 2, 4 and 8 of bitField0_. The static block creates the default instance and
 * registers it, and dynamicMethod answers the runtime's numbered requests. Those requests cover
 * the initialized marker, message layout, new instance, builder, default instance and parser, all
 * built on that default instance.
 */
package app.core;

public final class ProtoPayload extends WrapperConfig {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private Blob first_;
    private boolean flag_;
    private Blob second_;
    private int number_;
    private int bitField0_;
    private static volatile Parser PARSER;

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one, so i of 1 yields the initialized byte and i of 7
        // the parser. Values with no case, including 2, throw NullPointerException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                final Object[] javaMembers = {"", "", "", "", ""};
                final ProtoPayload defaultInstance = ProtoPayload.DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", javaMembers);
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoPayloadBuilder(ProtoPayload.DEFAULT_INSTANCE);
            case 5:
                return ProtoPayload.DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read a second time inside the lock, so concurrent first
                // calls create exactly one parser and all callers see it fully built.
                Parser parser = ProtoPayload.PARSER;
                if (parser == null) {
                    synchronized (ProtoPayload.class) {
                        parser = ProtoPayload.PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(ProtoPayload.DEFAULT_INSTANCE);
                            ProtoPayload.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static ProtoPayloadBuilder newBuilder() {
        return (ProtoPayloadBuilder) ProtoPayload.DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getNumber() {
        return this.number_;
    }

    public final void setNumber(int number) {
        // The presence bit is set even for 0, so hasNumber returns true after setNumber(0).
        this.bitField0_ |= 1;
        this.number_ = number;
    }

    public final Blob getFirst() {
        Blob nullable = this.first_;
        // Never returns null; an unset or null field reads as Blob.empty().
        if (nullable == null) return Blob.empty();
        return nullable;
    }

    public final void setFirst(Blob nullable) {
        // The value is stored as given, and bit 2 is marked even when it is null. getFirst then
        // reports an empty blob.
        this.first_ = nullable;
        this.bitField0_ |= 2;
    }

    public final boolean hasSecond() {
        return (this.bitField0_ & 4) != 0;
    }

    public final Blob getSecond() {
        Blob nullable = this.second_;
        if (nullable == null) return Blob.empty();
        return nullable;
    }

    public final void setSecond(Blob nullable) {
        this.second_ = nullable;
        this.bitField0_ |= 4;
    }

    public final boolean hasFlag() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean getFlag() {
        return this.flag_;
    }

    public final void setFlag(boolean b) {
        this.bitField0_ |= 8;
        this.flag_ = b;
    }

    static {
        final ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the registry receives the
        // finished default instance.
        WrapperConfig.register(ProtoPayload.class, protoPayload);
    }
}
