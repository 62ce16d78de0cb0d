/*
 * Serializes a category object with two optional, nullable elements: RI, an Int, and TR, a String.
 * The descriptor is built once at class load and returned by getDescriptor. deserialize reads
 * elements in whatever order the decoder reports them, records each one it sees as a bit in a
 * mask, and hands the mask and both values to the category constructor. serialize writes each
 * element only when it is non-null or the encoder asks for defaults.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class CategorySerializer implements GeneratedSerializer {
   public static final CategorySerializer INSTANCE = new CategorySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name and element names are what formats see, so changing them changes the
      // encoded form; the true flag marks each element optional, so input may omit it.
      PluginGeneratedSerialDescriptor categoryDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.domain.entity.onexgame.OneXGamesPreviewResponse.Category", INSTANCE, 2);
      categoryDescriptor.addElement("RI", true);
      categoryDescriptor.addElement("TR", true);
      descriptor = categoryDescriptor;
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public KSerializer[] childSerializers() {
      // Order must match the element indexes: 0 is RI and 1 is TR.
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor schema = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(schema);
      Integer ri = null;
      byte seenMask = 0;
      String tr = null;
      boolean reading = true;

      while(reading) {
         // Example: input holding only TR yields index 1 and then DECODE_DONE, leaving seenMask at
         // 2 and ri null.
         int index = input.decodeElementIndex(schema);
         if(index != CompositeDecoder.DECODE_DONE) {
            if(index != 0) {
               if(index != 1) {
                  // Any index other than 0, 1 or DECODE_DONE goes to throwUnknownField.
                  Logger4.throwUnknownField(index);
                  return null;
               }

               // The previous value is passed in, so the decoder can build on it if TR appears
               // twice.
               tr = (String)input.decodeNullableSerializableElement(schema, 1, StringSerializer.INSTANCE, tr);
               index = seenMask | 2;
            } else {
               ri = (Integer)input.decodeNullableSerializableElement(schema, 0, IntSerializer.INSTANCE, ri);
               index = seenMask | 1;
            }

            seenMask = (byte)index;
         } else {
            reading = false;
         }
      }

      input.endStructure(schema);
      return new OneXGamesPreviewCategory(seenMask, ri, tr);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      OneXGamesPreviewCategory category = (OneXGamesPreviewCategory)value;
      category.getClass();
      String tr = category.tr;
      Integer ri = category.ri;
      SerialDescriptor schema = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(schema);
      // Example: with ri set to 5, tr null and defaults not requested, only RI is written.
      if(output.shouldEncodeElementDefault(schema, 0) || ri != null) {
         output.encodeNullableSerializableElement(schema, 0, IntSerializer.INSTANCE, ri);
      }

      if(output.shouldEncodeElementDefault(schema, 1) || tr != null) {
         output.encodeNullableSerializableElement(schema, 1, StringSerializer.INSTANCE, tr);
      }

      output.endStructure(schema);
   }
}
