/*
 * Serializes ULongValue as an inline value whose descriptor is named kotlin.ULong and wraps the
 * long primitive descriptor, so the 64 bits travel as a plain long.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class ULongSerializer implements KSerializer {
   public static final ULongSerializer INSTANCE = new ULongSerializer();
   public static final InlineSerialDescriptor descriptor;

   static {
      Builtins.INSTANCE.getClass();
      descriptor = CoroutineLauncher.inlinePrimitiveDescriptor(LongValueSerializer.INSTANCE, "kotlin.ULong");
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // The decoded long is wrapped unchanged; no range check or sign conversion happens here.
      long data = decoder.decodeInline(descriptor).readLong();
      return new ULongValue(data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      long data = ((ULongValue)value).data;
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      inlineEncoder.encodeLong(data);
   }
}
