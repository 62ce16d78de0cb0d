/*
 * Writes and reads BlockStageResponse with kotlinx.serialization as a structure of two optional,
 * nullable elements: items at index 0 and crmParticipantCurrentStage at index 1. serialize skips a
 * null element unless the format asks for default values. deserialize records in a bit mask which
 * elements actually appeared and passes that mask to the model constructor. The descriptor is
 * built once in the static block and shared by every call.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import java.util.List;

public final class BlockStageResponseSerializer implements GeneratedSerializer {
   public static final BlockStageResponseSerializer INSTANCE = new BlockStageResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BlockStageResponse response = (BlockStageResponse) value;
      response.getClass();
      Integer crmParticipantCurrentStage = response.crmParticipantCurrentStage;
      List items = response.items;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // The model's element serializers are lazy; only index 0, the items list, takes one from
      // this table, while the stage uses IntSerializer directly.
      Lazy[] childSerializers = BlockStageResponse.childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || items != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), items);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || crmParticipantCurrentStage != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, crmParticipantCurrentStage);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Lazy[] childSerializers = BlockStageResponse.childSerializers;
      boolean reading = true;
      // Bit 1 means items was read and bit 2 means the stage was read; for input holding only the
      // stage, mask ends as 2.
      int mask = 0;
      List items = null;
      Integer crmParticipantCurrentStage = null;

      while (reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
         // An index of -1 from decodeElementIndex ends the loop, so elements may arrive in any
         // order and any absent ones stay null.
         case -1:
            reading = false;
            break;
         case 0:
            items = (List) input.decodeNullableSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), items);
            mask |= 1;
            break;
         case 1:
            crmParticipantCurrentStage = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, crmParticipantCurrentStage);
            mask |= 2;
            break;
         default:
            // Any other index is handed to Logger4.throwUnknownField, and decoding returns null
            // without calling endStructure.
            Logger4.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      // The constructor takes the mask first and the stage before items, which is the reverse of
      // the element order.
      return new BlockStageResponse(mask, crmParticipantCurrentStage, items);
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public final KSerializer[] childSerializers() {
      // Both entries are wrapped as nullable to match the nullable model fields.
      return new KSerializer[]{
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) BlockStageResponse.childSerializers[0].getValue()),
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
      };
   }

   static {
      PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.BlockStageResponse", INSTANCE, 2);
      schema.addElement("items", true);
      schema.addElement("crmParticipantCurrentStage", true);
      descriptor = schema;
   }
}
