package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerAccessor {
   /**
    * Always returns the single GeneratedSerializer instance.
    */
   public final ModelSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
