/*
 * Returns a serializer that wraps the given element serializer; a null argument fails right away.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
   public final <T> kotlinx.serialization.KSerializer serializer(kotlinx.serialization.KSerializer typeSerial) {
      typeSerial.getClass();
      return new WrappingSerializer(typeSerial);
   }
}
