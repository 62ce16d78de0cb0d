package app.core;

import java.io.Serializable;

/**
 * Serializable singleton.
 */
public final class SerializableObject implements Serializable {
   public static final SerializableObject INSTANCE = new SerializableObject();

   // Deserialization resolves to the shared singleton instance.
   private final Object readResolve() {
      // Deserialization returns the shared instance, so no second copy is made.
      return INSTANCE;
   }
}
