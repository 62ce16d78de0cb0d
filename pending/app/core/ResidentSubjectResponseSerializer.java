/*
 * Serializes and deserializes ResidentSubjectResponse with kotlinx.serialization as a structure of
 * three optional, nullable elements named Money, Position and Subject, held as a Double, an
 * Integer and a Subject. A single static instance owns the shared descriptor. Element indexes 0, 1
 * and 2 must agree across the descriptor, childSerializers, deserialize and serialize.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class ResidentSubjectResponseSerializer implements GeneratedSerializer {
  public static final ResidentSubjectResponseSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  static {
    ResidentSubjectResponseSerializer residentSubjectResponseSerializer = new ResidentSubjectResponseSerializer();
    INSTANCE = residentSubjectResponseSerializer;
    // The true flag on each element marks it optional, so input may omit any of the three.
    PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("org.galtalin.resident.data.model.response.ResidentSubjectResponse", residentSubjectResponseSerializer, 3);
    descriptorBuilder.addElement("Money", true);
    descriptorBuilder.addElement("Position", true);
    descriptorBuilder.addElement("Subject", true);
    descriptor = descriptorBuilder;
  }

  public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


  @Override
  public KSerializer[] childSerializers() {
    KSerializer[] serializerArray = new KSerializer[3];
    serializerArray[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
    serializerArray[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    serializerArray[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SubjectSerializer.INSTANCE);
    return serializerArray;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptorSchema = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptorSchema);
    // reading stays 1 until the decoder reports the end; seen gathers one bit per decoded element,
    // 1 for Money, 2 for Position and 4 for Subject.
    int reading = 1;
    int seen = 0;
    Double money = null;
    Integer position = null;
    Subject subject = null;
    while (reading != 0) {
      int index = compositeDecoder.decodeElementIndex(descriptorSchema);
      // -1 is the end-of-structure index that decodeElementIndex returns.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              // An index outside 0 to 2 is passed to Logger4.throwUnknownField, and no object is
              // built.
              Logger4.throwUnknownField(index);
              return null;
            }
            // The current value is passed in as the previous one, so a repeated element is decoded
            // again with the earlier value available.
            subject = (Subject)compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 2, SubjectSerializer.INSTANCE, subject);
            seen |= 4;
          } else {
            position = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 1, IntSerializer.INSTANCE, position);
            seen |= 2;
          }
        } else {
          money = (Double)compositeDecoder.decodeNullableSerializableElement(descriptorSchema, 0, DoubleSerializer.INSTANCE, money);
          seen |= 1;
        }
      } else {
        reading = 0;
      }
    }
    compositeDecoder.endStructure(descriptorSchema);
    // Example: input holding only Money and Subject gives seen 1 | 4 = 5 and a null position, and
    // that mask is passed along with the values.
    return new ResidentSubjectResponse(seen, money, position, subject);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    ResidentSubjectResponse residentSubjectResponse = (ResidentSubjectResponse)object;
    // The safe field holds the Subject value that is written as element 2.
    Subject subject = residentSubjectResponse.safe;
    Integer position = residentSubjectResponse.position;
    Double money = residentSubjectResponse.money;
    SerialDescriptor descriptorSchema = descriptor;
    CompositeEncoder valueWriter = encoder.beginStructure(descriptorSchema);
    // Each element is written when it is non-null or when shouldEncodeElementDefault asks for
    // defaults, so a null value is omitted otherwise.
    if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 0) || money != null) {
      valueWriter.encodeNullableSerializableElement(descriptorSchema, 0, DoubleSerializer.INSTANCE, money);
    }
    if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 1) || position != null) {
      valueWriter.encodeNullableSerializableElement(descriptorSchema, 1, IntSerializer.INSTANCE, position);
    }
    if (valueWriter.shouldEncodeElementDefault(descriptorSchema, 2) || subject != null) {
      valueWriter.encodeNullableSerializableElement(descriptorSchema, 2, SubjectSerializer.INSTANCE, subject);
    }
    valueWriter.endStructure(descriptorSchema);
  }
}
