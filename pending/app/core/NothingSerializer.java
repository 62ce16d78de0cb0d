package app.core;

public final class NothingSerializer implements ValueSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder2 decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final DescriptorSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Void nothing = (Void) obj;
        nothing.getClass();
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
