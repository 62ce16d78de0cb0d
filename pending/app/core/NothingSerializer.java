/*
 * Serializer for kotlin.Nothing, a type with no values: deserialize and serialize always throw
 * SerializationFailure, and the descriptor is the shared NothingDescriptor.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NothingSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Void nothing = (Void) obj;
        // The cast and getClass run before the throw, so a non-Void value fails with
        // ClassCastException and null with NullPointerException instead of SerializationFailure.
        nothing.getClass();
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
