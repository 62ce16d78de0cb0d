/*
 * Converts BodyReq to and from kotlinx.serialization formats as a structure of twelve optional,
 * nullable elements: strings at indices 0 to 4, 8, 10 and 11, integers at 5 to 7 and a long at 9.
 * deserialize collects each element the decoder yields into a local, sets that element's mask bit
 * and passes the mask and all twelve values to the BodyReq constructor. serialize writes an
 * element only when it is non-null or the encoder asks for defaults. The static block builds the
 * descriptor whose names and order every index here relies on.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class BodyReqSerializer implements GeneratedSerializer {
   /**
    * The shared instance, which is also the one passed to the descriptor built below.
    */
   public static final BodyReqSerializer INSTANCE;
   /**
    * Built once in the static block; getDescriptor, serialize and deserialize all use it.
    */
   private static final SerialDescriptor descriptor;

    @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BodyReqSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean running = true;
      // Bit n is set when element n is read, from 1 for index 0 up to 2048 for index 11; e.g.
      // input holding only Os and PlayerId leaves mask at 64 + 512 = 576.
      int mask = 0;
      // Every local starts as null, so an element the input omits reaches the constructor as null
      // and its mask bit stays clear.
      String devNumberType = null;
      String bundleId = null;
      String channel = null;
      String appsFlyerId = null;
      String tag = null;
      Integer reff = null;
      Integer os = null;
      Integer eventType = null;
      String devNumber = null;
      Long playerId = null;
      String pb = null;
      String promoCode = null;

      // Elements may come in any order or be missing; the loop ends only when the decoder returns
      // DECODE_DONE.
      while(running) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
            case CompositeDecoder.DECODE_DONE:
               running = false;
               break;
            case 0:
               // Passing the current value back means a repeated element is decoded with its
               // earlier value as the previous value.
               devNumberType = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, devNumberType);
               mask |= 1;
               break;
            case 1:
               bundleId = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, bundleId);
               mask |= 2;
               break;
            case 2:
               channel = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, channel);
               mask |= 4;
               break;
            case 3:
               appsFlyerId = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, appsFlyerId);
               mask |= 8;
               break;
            case 4:
               tag = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tag);
               mask |= 16;
               break;
            case 5:
               // Indices 5 to 7 are read with IntSerializer and so become Integer; index 9 below
               // uses LongSerializer.
               reff = (Integer)composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, reff);
               mask |= 32;
               break;
            case 6:
               os = (Integer)composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, os);
               mask |= 64;
               break;
            case 7:
               eventType = (Integer)composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, eventType);
               mask |= 128;
               break;
            case 8:
               devNumber = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, devNumber);
               mask |= 256;
               break;
            case 9:
               playerId = (Long)composite.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, playerId);
               mask |= 512;
               break;
            case 10:
               pb = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, pb);
               mask |= 1024;
               break;
            case 11:
               promoCode = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, promoCode);
               mask |= 2048;
               break;
            default:
               // Any index that is neither DECODE_DONE nor 0 to 11 ends decoding through
               // Logger4.throwUnknownField without building a BodyReq.
               Logger4.throwUnknownField(index);
               return null;
         }
      }

      // Reached only after the loop ends on DECODE_DONE, and closes the structure opened above.
      composite.endStructure(descriptor);
      // Arguments follow the descriptor's index order, with the mask first.
      return new BodyReq(mask, devNumberType, bundleId, channel, appsFlyerId, tag, reff, os, eventType, devNumber, playerId, pb, promoCode);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      BodyReq self = (BodyReq) value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Every element follows the same rule: a non-null value is always written, and a null one
      // only when the encoder's policy asks for default values.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.devNumberType != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.devNumberType);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.bundleId != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.bundleId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.channel != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.channel);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || self.appsFlyerId != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.appsFlyerId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || self.tag != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.tag);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || self.reff != null) {
         output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.reff);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || self.os != null) {
         output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, self.os);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || self.eventType != null) {
         output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, self.eventType);
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || self.devNumber != null) {
         output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.devNumber);
      }
      if (output.shouldEncodeElementDefault(descriptor, 9) || self.playerId != null) {
         // PlayerId is written with LongSerializer, matching the Long read in deserialize.
         output.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, self.playerId);
      }
      if (output.shouldEncodeElementDefault(descriptor, 10) || self.pb != null) {
         output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.pb);
      }
      if (output.shouldEncodeElementDefault(descriptor, 11) || self.promoCode != null) {
         output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, self.promoCode);
      }
      output.endStructure(descriptor);
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public KSerializer[] childSerializers() {
      // One entry per element in index order, each wrapped with getNullable; changing an element's
      // type means changing it here, in deserialize and in serialize.
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   static {
      // Created before the descriptor because the descriptor constructor takes it; 12 is the
      // element count and must equal the number of addElement calls below.
      BodyReqSerializer instance = new BodyReqSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("org.galtalin.analytics.data.model.BodyReq", instance, 12);
      // These names are the keys formats such as JSON use, and they differ in case from the
      // BodyReq field names; true marks each element optional.
      schema.addElement("DevNumberType", true);
      schema.addElement("BundleId", true);
      schema.addElement("Channel", true);
      schema.addElement("AppsFlyerId", true);
      schema.addElement("Tag", true);
      schema.addElement("Reff", true);
      schema.addElement("Os", true);
      schema.addElement("EventType", true);
      schema.addElement("DevNumber", true);
      schema.addElement("PlayerId", true);
      schema.addElement("Pb", true);
      // Index 11 is the last; adding an element means extending the mask bits, the locals, the
      // constructor call, the serialize branches and childSerializers together.
      schema.addElement("PromoCode", true);
      descriptor = schema;
   }
}
