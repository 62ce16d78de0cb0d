/*
 * Returns the shared SerializerRegistry.DEFAULT instance on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
   public final KSerializer serializer() {
      return SerializerRegistry.DEFAULT;
   }
}
