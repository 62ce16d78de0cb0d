package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;
import java.util.Map;

/**
 * Serializer for CrystalRoundResponse with optional MAP, WS and NC elements.
 */
public final class CrystalRoundResponseSerializer implements GeneratedSerializer {
   public static final CrystalRoundResponseSerializer INSTANCE;
   private static final DescriptorSchema descriptor;

    @Override
   public Object deserialize(Decoder2 decoder) {
      DescriptorSchema descriptor = CrystalRoundResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.decodeStructure(descriptor);
      // Child serializers come from the model's lazy array; slots 0, 1 and 2 must line up with
      // element indices 0, 1 and 2.
      Lazy[] serializers = CrystalRoundResponse.lazySerializers;
      boolean running = true;
      // Bits 1, 2 and 4 record which of MAP, WS and NC were present, for example only NC gives 4.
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
               // Any index other than 0..2 is rejected.
               Logger4.throwUnknownField(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new CrystalRoundResponse(mask, mapList, wsList, ncMap);
   }

   @Override
   public DescriptorSchema getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CrystalRoundResponse self = (CrystalRoundResponse) value;
      ValueWriter output = encoder.beginStructure(descriptor);
      Lazy[] lazys = CrystalRoundResponse.lazySerializers;
      // Null fields are skipped unless the format writes defaults.
      if (output.shouldWriteDefault(descriptor) || self.mapList != null) {
         output.writeObjectField(descriptor, 0, (KSerializer)lazys[0].getValue(), self.mapList);
      }
      if (output.shouldWriteDefault(descriptor) || self.wsList != null) {
         output.writeObjectField(descriptor, 1, (KSerializer)lazys[1].getValue(), self.wsList);
      }
      if (output.shouldWriteDefault(descriptor) || self.ncMap != null) {
         output.writeObjectField(descriptor, 2, (KSerializer)lazys[2].getValue(), self.ncMap);
      }
      output.flush(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] serializers = CrystalRoundResponse.lazySerializers;
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[0].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[1].getValue()), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue())};
   }

   static {
      CrystalRoundResponseSerializer instance = new CrystalRoundResponseSerializer();
      INSTANCE = instance;
      PluginDescriptorBase schema = new PluginDescriptorBase("com.evvelio.crystal.data.models.responses.CrystalRoundResponse", instance, 3);
      // All three elements are optional, so an empty object decodes to three nulls with mask 0.
      schema.addElement("MAP", true);
      schema.addElement("WS", true);
      schema.addElement("NC", true);
      descriptor = schema;
   }
}
