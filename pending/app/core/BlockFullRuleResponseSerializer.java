package app.core;

/**
 * Serializer for BlockFullRuleResponse; all four fields are optional and nullable.
 */
public final class BlockFullRuleResponseSerializer implements StructSerializer {
   public static final BlockFullRuleResponseSerializer INSTANCE;
   private static final DescriptorSchema descriptor;

   static {
      BlockFullRuleResponseSerializer serializer = new BlockFullRuleResponseSerializer();
      INSTANCE = serializer;
      // The element count 4 must match the addElement calls below; indices 0 to 3 follow the order
      // of those calls.
      PluginDescriptorBase builder = new PluginDescriptorBase("com.evvelio.aggregator.impl.tournaments.data.models.BlockFullRuleResponse", serializer, 4);
      builder.addElement("content", true);
      builder.addElement("subContent", true);
      builder.addElement("isShowGame", true);
      builder.addElement("title", true);
      descriptor = builder;
   }

   /**
    * Order must match descriptor indices: content, subContent, isShowGame, title.
    */
   public ValueSerializer[] childSerializers() {
      NoneValue strings = NoneValue.INSTANCE;
      return new ValueSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BoolValueSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(strings)};
   }

   public Object deserialize(Decoder2 decoder) {
      DescriptorSchema descriptor = BlockFullRuleResponseSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit mask of fields present: content 1, subContent 2, isShowGame 4, title 8. For example,
      // content plus title gives 9.
      int mask = 0;
      String content = null;
      String subContent = null;
      Boolean isShowGame = null;
      String title = null;

      while (reading) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 signals the end of the structure.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            content = (String)structure.decodeSerializableElement(descriptor, 0, NoneValue.INSTANCE, content);
            mask |= 1;
         } else if (index == 1) {
            subContent = (String)structure.decodeSerializableElement(descriptor, 1, NoneValue.INSTANCE, subContent);
            mask |= 2;
         } else if (index == 2) {
            isShowGame = (Boolean)structure.decodeSerializableElement(descriptor, 2, BoolValueSerializer.INSTANCE, isShowGame);
            mask |= 4;
         } else if (index == 3) {
            title = (String)structure.decodeSerializableElement(descriptor, 3, NoneValue.INSTANCE, title);
            mask |= 8;
         } else {
            // An unknown index aborts decoding; the null return only follows a throw, so callers
            // never see it.
            Logger4.throwUnknownField(index);
            return null;
         }
      }

      structure.endStructure(descriptor);
      return new BlockFullRuleResponse(mask, content, subContent, isShowGame, title);
   }

   public DescriptorSchema getDescriptor() {
      return descriptor;
   }

   public void serialize(ValueEncoder encoder, Object value) {
      BlockFullRuleResponse response = (BlockFullRuleResponse)value;
      response.getClass();
      String title = response.title;
      Boolean isShowGame = response.isShowGame;
      String subContent = response.subContent;
      String content = response.content;
      DescriptorSchema descriptor = BlockFullRuleResponseSerializer.descriptor;
      ValueWriter writer = encoder.beginStructure(descriptor);
      // Null fields are omitted unless the encoder is configured to write defaults.
      if (writer.shouldWriteDefault(descriptor) || content != null) {
         writer.writeObjectField(descriptor, 0, NoneValue.INSTANCE, content);
      }

      if (writer.shouldWriteDefault(descriptor) || subContent != null) {
         writer.writeObjectField(descriptor, 1, NoneValue.INSTANCE, subContent);
      }

      if (writer.shouldWriteDefault(descriptor) || isShowGame != null) {
         writer.writeObjectField(descriptor, 2, BoolValueSerializer.INSTANCE, isShowGame);
      }

      if (writer.shouldWriteDefault(descriptor) || title != null) {
         writer.writeObjectField(descriptor, 3, NoneValue.INSTANCE, title);
      }

      writer.flush(descriptor);
   }
}
