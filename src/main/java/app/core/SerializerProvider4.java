/*
 * Returns the shared ErrorsCodeSerializer instance as the serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer serializer() {
      return ErrorsCodeSerializer.INSTANCE;
   }
}
