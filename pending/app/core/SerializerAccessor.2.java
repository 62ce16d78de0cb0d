/*
 * Returns the shared ModelSerializer instance as a KSerializer on every call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
