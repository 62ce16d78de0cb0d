package app.core;

public final class SerializerCompanion6 {
   public final KSerializer serializer() {
      return ReflectiveQuadToSerializer.INSTANCE;
   }
}
