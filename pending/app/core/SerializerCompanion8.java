package app.core;

public final class SerializerCompanion8 {
  /**
   * Every call returns the same shared serializer instance.
   */
  public final KSerializer serializer() {
    return SerializerObject.INSTANCE;
  }
}
