/*
 * Writes and reads CrystalWinComboResponse with kotlinx.serialization as a structure of four
 * optional, nullable elements. Their serial names are CF, CL, SW and IN, mapped to coeff,
 * crystalType, winSum and winCrystalCoordinates. serialize emits each element in index order 0 to
 * 3, but only when it is non-null or the format asks for default values. deserialize accepts
 * elements in any order, leaves missing ones null and builds the model with a bit mask of those it
 * saw. The descriptor is built once in the static block.
 */
package app.core;

import kotlin.Lazy;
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
import java.util.List;

public final class CrystalWinComboResponseSerializer implements GeneratedSerializer {
   public static final CrystalWinComboResponseSerializer INSTANCE = new CrystalWinComboResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CrystalWinComboResponse response = (CrystalWinComboResponse) value;
      response.getClass();
      List winCrystalCoordinates = response.winCrystalCoordinates;
      Double winSum = response.winSum;
      Integer crystalType = response.crystalType;
      Double coeff = response.coeff;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Only index 3, the coordinates list, takes its serializer from the model's lazy table; the
      // numeric fields use the built-in Double and Int serializers.
      Lazy[] childSerializers = CrystalWinComboResponse.childSerializers;
      if (output.shouldEncodeElementDefault(serialDesc, 0) || coeff != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, coeff);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || crystalType != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, crystalType);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || winSum != null) {
         output.encodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, winSum);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || winCrystalCoordinates != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), winCrystalCoordinates);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      Lazy[] childSerializers = CrystalWinComboResponse.childSerializers;
      boolean reading = true;
      // Bits 1, 2, 4 and 8 stand for CF, CL, SW and IN; input with only CF and IN leaves mask at 1
      // | 8 = 9.
      int mask = 0;
      Double coeff = null;
      Integer crystalType = null;
      Double winSum = null;
      List winCrystalCoordinates = null;

      while (reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, and that ends
         // the loop.
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            coeff = (Double) input.decodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, coeff);
            mask |= 1;
            break;
         case 1:
            crystalType = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, crystalType);
            mask |= 2;
            break;
         case 2:
            winSum = (Double) input.decodeNullableSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, winSum);
            mask |= 4;
            break;
         case 3:
            winCrystalCoordinates = (List) input.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), winCrystalCoordinates);
            mask |= 8;
            break;
         default:
            // An index outside 0 to 3 is handed to Logger4.throwUnknownField, and decoding returns
            // null without ending the structure.
            Logger4.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDesc);
      // The arguments follow element order, with the presence mask first.
      return new CrystalWinComboResponse(mask, coeff, crystalType, winSum, winCrystalCoordinates);
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = CrystalWinComboResponse.childSerializers;
      // Both Double elements share one serializer instance, and every element is wrapped as
      // nullable to match the nullable fields.
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      return new KSerializer[]{
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer),
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer),
              kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue())
      };
   }

   static {
      // The serial names must match the keys in the encoded data, and element indices follow the
      // order in which they are added here, which the index switch above relies on.
      PluginGeneratedSerialDescriptor schema = new PluginGeneratedSerialDescriptor("com.evvelio.crystal.data.models.responses.CrystalWinComboResponse", INSTANCE, 4);
      schema.addElement("CF", true);
      schema.addElement("CL", true);
      schema.addElement("SW", true);
      schema.addElement("IN", true);
      descriptor = schema;
   }
}
