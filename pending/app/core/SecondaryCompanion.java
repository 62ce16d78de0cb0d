/*
 * Returns the shared SecondarySerializer.INSTANCE as this type's KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SecondaryCompanion {
   public final KSerializer serializer() {
      return SecondarySerializer.INSTANCE;
   }
}
