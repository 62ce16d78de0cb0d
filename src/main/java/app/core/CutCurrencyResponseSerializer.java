/*
 * kotlinx.serialization serializer for CutCurrencyResponse with two required elements: a long id
 * at index 0 and a boolean isTop at index 1. The static block creates the single instance and its
 * descriptor, which both serialize and deserialize use. childSerializers lists the element
 * serializers in that same index order.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class CutCurrencyResponseSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final CutCurrencyResponseSerializer serializer;

   static {
      CutCurrencyResponseSerializer instance = new CutCurrencyResponseSerializer();
      serializer = instance;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.galtalin.onexuser.data.models.currency.CutCurrencyResponse", instance, 2);
      // The false flag marks each element as not optional.
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("isTop", false);
      descriptor = generatedDescriptor;
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor elements = descriptor;
      CompositeDecoder composite = decoder.beginStructure(elements);
      long id = 0L;
      boolean decoding = true;
      // Bit 1 records that id was read and bit 2 that isTop was read. The mask goes to the
      // CutCurrencyResponse constructor along with the values, so for input holding only isTop the
      // mask is 2 and id stays 0.
      int seenMask = 0;
      boolean isTop = false;

      while (decoding) {
         // Elements may arrive in any order; the loop keeps asking for indexes until the decoder
         // reports DECODE_DONE.
         int index = composite.decodeElementIndex(elements);
         if (index != CompositeDecoder.DECODE_DONE) {
            if (index != 0) {
               if (index != 1) {
                  // An index other than 0 or 1 is passed to Logger4.throwUnknownField; if that
                  // call returns, deserialize returns null.
                  Logger4.throwUnknownField(index);
                  return null;
               }

               isTop = composite.decodeBooleanElement(elements, 1);
               seenMask |= 2;
            } else {
               id = composite.decodeLongElement(elements, 0);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(elements);
      return new CutCurrencyResponse(seenMask, id, isTop);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CutCurrencyResponse response = (CutCurrencyResponse)value;
      SerialDescriptor elements = descriptor;
      CompositeEncoder composite = encoder.beginStructure(elements);
      // Both elements are always written, in index order.
      composite.encodeLongElement(elements, 0, response.id);
      composite.encodeBooleanElement(elements, 1, response.isTop);
      composite.endStructure(elements);
   }
}
