/*
 * Converts FavoriteRequest to and from kotlinx.serialization formats as three nullable elements:
 * gameId (Long), subCategoryId (Int) and metrics. The descriptor is built once in the static block
 * and shared by both directions, and childSerializers lists the element serializers in the same
 * index order, 0 to 2. deserialize accepts fields in any order and passes the FavoriteRequest
 * constructor a bitmask of the fields that were present. serialize leaves out null ids unless the
 * format asks for defaults.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class FavoriteRequestSerializer implements GeneratedSerializer {
   public static final FavoriteRequestSerializer INSTANCE = new FavoriteRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.favorite.data.models.FavoriteRequest", INSTANCE, 3);
      // The true flag marks gameId and subCategoryId as optional; metrics, added with false, is
      // required by the descriptor.
      generated.addElement("gameId", true);
      generated.addElement("subCategoryId", true);
      generated.addElement("metrics", false);
      descriptor = generated;
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }


   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(MetricsSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FavoriteRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 is gameId, 2 is subCategoryId and 4 is metrics; for example, input with only gameId
      // and metrics gives 1 | 4 = 5 and leaves subCategoryId null.
      int seenMask = 0;
      Long gameId = null;
      Integer subCategoryId = null;
      Metrics metrics = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // Passes the value decoded so far as previousValue, which the decoder may use when the
            // same key appears twice.
            gameId = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, gameId);
            seenMask |= 1;
         } else if (index == 1) {
            subCategoryId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, subCategoryId);
            seenMask |= 2;
         } else if (index == 2) {
            metrics = (Metrics) input.decodeNullableSerializableElement(descriptor, 2, MetricsSerializer.INSTANCE, metrics);
            seenMask |= 4;
         } else {
            // Any index outside 0 to 2 goes to throwUnknownField; null is returned only if that
            // call returns.
            Logger4.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      return new FavoriteRequest(seenMask, gameId, subCategoryId, metrics);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FavoriteRequest request = (FavoriteRequest) value;
      Integer subCategoryId = request.subCategoryId;
      Long gameId = request.gameId;
      SerialDescriptor descriptor = FavoriteRequestSerializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      // shouldEncodeElementDefault lets formats set to encode defaults write a null gameId;
      // otherwise a null id is left out entirely.
      if (writer.shouldEncodeElementDefault(descriptor, 0) || gameId != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, gameId);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 1) || subCategoryId != null) {
         writer.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, subCategoryId);
      }

      // metrics is written every time, even when it is null.
      writer.encodeNullableSerializableElement(descriptor, 2, MetricsSerializer.INSTANCE, request.metrics);
      writer.endStructure(descriptor);
   }
}
