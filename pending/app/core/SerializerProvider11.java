/*
 * Supplies the kotlinx.serialization serializer for this type by returning the shared
 * SerializerProvider11Serializer instance.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SerializerProvider11 {
   @NotNull
   public final kotlinx.serialization.KSerializer serializer() {
      return SerializerProvider11Serializer.INSTANCE;
   }
}
