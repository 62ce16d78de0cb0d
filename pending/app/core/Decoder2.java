/*
 * Declares the reads a decoder must provide (primitives, strings, nested decoders, structures and
 * element indexes), with one default method, decodeValue, that hands the decoder itself to a
 * serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public interface Decoder2 {
    /**
     * Delegates to the deserializer with this decoder; a null deserializer throws before any
     * decoding starts.
     */
    default Object decodeValue(kotlinx.serialization.KSerializer deserializer) {
        deserializer.getClass();
        // The serializer receives this decoder, so its deserialize logic decides which of the
        // reads declared below run, and in what order.
        return deserializer.deserialize(this);
    }

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    kotlinx.serialization.encoding.CompositeDecoder beginStructure(DescriptorSchema descriptor);

    boolean decodeBoolean();

    char decodeChar();

    int decodeInt();

    Decoder2 decodeNested(DescriptorSchema descriptor);

    String decodeString();

    long decodeLong();

    int decodeElementIndex(DescriptorSchema descriptor);

    boolean decodeFlag();

    byte decodeByte();
}
