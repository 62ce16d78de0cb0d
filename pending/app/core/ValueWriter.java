/*
 * Contract for writing a structured value one element at a time. Each write method takes a
 * descriptor, an element index and the value. fieldSlot returns an encoder for one element, and
 * writeObject and writeObjectField also take a KSerializer for the value.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public interface ValueWriter {
    void flush(DescriptorSchema descriptorSchema);

    ElementEncoder fieldSlot(ElementDescriptor elementDescriptor, int i);

    /**
     * The default answers true for any non-null schema; a null schema fails at getClass with
     * NullPointerException.
     */
    default boolean shouldWriteDefault(DescriptorSchema descriptorSchema) {
        descriptorSchema.getClass();
        return true;
    }

    void writeBoolean(DescriptorSchema descriptorSchema, int i, boolean z);

    void writeByte(ElementDescriptor elementDescriptor, int i, byte b);

    void writeChar(ElementDescriptor elementDescriptor, int i, char c);

    void writeDouble(DescriptorSchema descriptorSchema, int i, double d);

    void writeFloat(ElementDescriptor elementDescriptor, int i, float f);

    /**
     * Unlike the other write methods, this one takes its two ints before the schema.
     */
    void writeIntTo(int i, int i2, DescriptorSchema descriptorSchema);

    void writeLong(DescriptorSchema descriptorSchema, int i, long j);

    void writeObject(DescriptorSchema descriptorSchema, int i, kotlinx.serialization.KSerializer valueSerializer, Object obj);

    void writeObjectField(DescriptorSchema descriptorSchema, int i, kotlinx.serialization.KSerializer valueSerializer, Object obj);

    void writeShort(ElementDescriptor elementDescriptor, int i, short s);

    void writeString(DescriptorSchema descriptorSchema, int i, String str);
}
