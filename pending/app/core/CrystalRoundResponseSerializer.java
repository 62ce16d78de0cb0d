/*
 * Converts CrystalRoundResponse to and from kotlinx.serialization formats as a structure of three
 * optional, nullable elements: two lists and a map. deserialize reads elements in whatever order
 * the decoder yields them, sets a mask bit for each one seen and passes the mask and the values to
 * the CrystalRoundResponse constructor. serialize writes an element when it is non-null or when
 * the encoder asks for defaults. Element serializers come from
 * CrystalRoundResponse.lazySerializers, indexed like the descriptor, which the static block builds
 * once.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;
import java.util.Map;

public final class CrystalRoundResponseSerializer implements GeneratedSerializer {
   public static final CrystalRoundResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

    @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CrystalRoundResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Entry i of this array serves element i of the descriptor, so its order must match the
      // addElement calls below.
      Lazy[] serializers = CrystalRoundResponse.lazySerializers;
      boolean running = true;
      // Bit 1 marks MAP, 2 marks WS and 4 marks NC; e.g. input holding only WS and NC leaves mask
      // at 6.
      int mask = 0;
      List mapList = null;
      List wsList = null;
      Map ncMap = null;

      while(running) {
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               // The current value is passed back in, so a repeated element is decoded with the
               // earlier result as its previous value.
               mapList = (List)composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), mapList);
               mask |= 1;
               break;
            case 1:
               wsList = (List)composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), wsList);
               mask |= 2;
               break;
            case 2:
               ncMap = (Map)composite.decodeNullableSerializableElement(descriptor, 2, (KSerializer)serializers[2].getValue(), ncMap);
               mask |= 4;
               break;
            default:
               // Any index other than DECODE_DONE or 0 to 2 goes to Logger4.throwUnknownField, and
               // no response object is built.
               Logger4.throwUnknownField(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new CrystalRoundResponse(mask, mapList, wsList, ncMap);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CrystalRoundResponse self = (CrystalRoundResponse) value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] lazys = CrystalRoundResponse.lazySerializers;
      // A null element is written only when the encoder's policy asks for defaults; otherwise it
      // is left out of the output.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.mapList != null) {
         output.encodeNullableSerializableElement(descriptor, 0, (KSerializer)lazys[0].getValue(), self.mapList);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.wsList != null) {
         output.encodeNullableSerializableElement(descriptor, 1, (KSerializer)lazys[1].getValue(), self.wsList);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.ncMap != null) {
         output.encodeNullableSerializableElement(descriptor, 2, (KSerializer)lazys[2].getValue(), self.ncMap);
      }
      output.endStructure(descriptor);
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public KSerializer[] childSerializers() {
      Lazy[] serializers = CrystalRoundResponse.lazySerializers;
      // Each element serializer is wrapped with getNullable, matching the nullable decode and
      // encode calls above.
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue())};
   }

   static {
      // The instance is created before the descriptor because the descriptor constructor takes it;
      // 3 is the element count.
      CrystalRoundResponseSerializer instance = new CrystalRoundResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("com.evvelio.crystal.data.models.responses.CrystalRoundResponse", instance, 3);
      // true marks each element optional, so input may omit any of them.
      schema.addElement("MAP", true);
      schema.addElement("WS", true);
      schema.addElement("NC", true);
      descriptor = schema;
   }
}
