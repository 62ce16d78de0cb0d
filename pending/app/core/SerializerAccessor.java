package app.core;

public final class SerializerAccessor {
   /**
    * Always returns the single GeneratedSerializer instance.
    */
   public final ModelSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
