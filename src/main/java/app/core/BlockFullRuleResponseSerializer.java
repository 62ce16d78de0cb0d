/*
 * A kotlinx.serialization serializer for BlockFullRuleResponse, which has four optional, nullable
 * fields: content, subContent, isShowGame and title, at indexes 0 to 3. The static block builds
 * the single INSTANCE and its descriptor. deserialize accepts the fields in any order and records
 * in a bit mask which ones it read. serialize leaves out null fields unless the format asks for
 * defaults.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BlockFullRuleResponseSerializer implements GeneratedSerializer {
   public static final BlockFullRuleResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      BlockFullRuleResponseSerializer serializer = new BlockFullRuleResponseSerializer();
      INSTANCE = serializer;
      // The descriptor declares four elements. Their order must match the indexes used in
      // childSerializers, deserialize and serialize. Each element is added with the optional flag
      // set to true, so a missing key is allowed on input.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.evvelio.aggregator.impl.tournaments.data.models.BlockFullRuleResponse", serializer, 4);
      builder.addElement("content", true);
      builder.addElement("subContent", true);
      builder.addElement("isShowGame", true);
      builder.addElement("title", true);
      descriptor = builder;
   }

   public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this); }

   public kotlinx.serialization.KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Entry order follows the element indexes: two strings, a Boolean, then a string, each
      // wrapped as nullable so an explicit null is accepted.
      return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings)};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BlockFullRuleResponseSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit i is set when element i is read. For example, input that holds only content and title
      // gives 1 | 8 = 9. The mask is passed to the BlockFullRuleResponse constructor together with
      // the values.
      int mask = 0;
      String content = null;
      String subContent = null;
      Boolean isShowGame = null;
      String title = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
            reading = false;
         } else if (index == 0) {
            // The current value goes in as the previous value; for these plain types, a repeated
            // key replaces the earlier value.
            content = (String)structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, content);
            mask |= 1;
         } else if (index == 1) {
            subContent = (String)structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subContent);
            mask |= 2;
         } else if (index == 2) {
            isShowGame = (Boolean)structure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isShowGame);
            mask |= 4;
         } else if (index == 3) {
            title = (String)structure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
            mask |= 8;
         } else {
            // Any index other than 0 to 3 or DECODE_DONE goes to Logger4.throwUnknownField. The
            // null return is reached only if that call returns normally.
            Logger4.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      return new BlockFullRuleResponse(mask, content, subContent, isShowGame, title);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      BlockFullRuleResponse response = (BlockFullRuleResponse)value;
      // Throws NullPointerException on a null value before anything is written.
      response.getClass();
      String title = response.title;
      Boolean isShowGame = response.isShowGame;
      String subContent = response.subContent;
      String content = response.content;
      SerialDescriptor descriptor = BlockFullRuleResponseSerializer.descriptor;
      CompositeEncoder writer = encoder.beginStructure(descriptor);
      // A null field is written only when shouldEncodeElementDefault returns true for it, for
      // example under an encode-defaults setting. Otherwise its key is omitted.
      if (writer.shouldEncodeElementDefault(descriptor, 0) || content != null) {
         writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, content);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 1) || subContent != null) {
         writer.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subContent);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 2) || isShowGame != null) {
         writer.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isShowGame);
      }

      if (writer.shouldEncodeElementDefault(descriptor, 3) || title != null) {
         writer.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
      }

      writer.endStructure(descriptor);
   }
}
