/*
 * Returns the shared ReflectiveQuadToSerializer instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
   public final KSerializer serializer() {
      return ReflectiveQuadToSerializer.INSTANCE;
   }
}
